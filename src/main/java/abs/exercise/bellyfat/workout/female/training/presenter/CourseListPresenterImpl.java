/*
 * Feeds the course list screen and, on each start, settles the weekly goal. When the number of
 * finished courses equals the week plan's target days and the plan is not yet rewarded, it flags
 * the week's day records, awards experience scaled down by already-flagged days, and saves a
 * vitality record. It then adds that experience to the user, recomputes the level, saves user and
 * plan, and asks the view to show a level-up if the level rose. onStart runs this before
 * refreshing the user's courses and the full list.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract.MvpModel;
import abs.exercise.bellyfat.workout.female.data.model.DayRecord;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;
import abs.exercise.bellyfat.workout.female.data.repository.DayRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.repository.VitalityRepository;
import abs.exercise.bellyfat.workout.female.data.repository.WeekPlanRepository;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.helper.LevelTable;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;
import abs.exercise.bellyfat.workout.female.training.contract.CourseListContract;
import abs.exercise.bellyfat.workout.female.training.util.TrainingViews;

import java.util.Date;
import java.util.List;

public final class CourseListPresenterImpl
    extends BasePresenterImpl
    implements CourseListContract.CourseListPresenter {

  @Override public final SportsCourse getCourse(int position) {
    List<SportsCourse> courses = ((CourseListContract.CourseListModel) model).getAllCourses();
    // Returns null when the course list fails the emptiness check; otherwise position must be a
    // valid index.
    return BitmapUtils.isNotEmptyCollection(courses) ? courses.get(position) : null;
  }

  @Override public final void onStart() {
    super.onStart();
    loadCourses();
    reloadCourses();
    // show all courses
    ((CourseListContract.CourseListView) getView()).showAllCourses(((CourseListContract.CourseListModel) model).getAllCourses());
  }

  @Override public final void loadCourses() {
    if (model == null || getView() == null) return;
    // This local named model shadows the field and holds the current course summary, whose
    // courseRecords and weekDaysTime drive the weekly check.
    TrainingSummary model = ((CourseListContract.CourseListModel) this.model).getCurrentCourse();
    ((CourseListContract.CourseListView) getView()).showCourseDetail(model);
    long dayRecordDate =
        System.currentTimeMillis();
    String deviceId = DeviceInfo.getHashedAndroidId(FitApplication.getInstance());
    WeekPlan updateWeekPlan = WeekPlanRepository.findByDeviceId(deviceId);
    int addExp = 0;
    // isVitality on the plan marks the week as already rewarded, and this block sets it true at
    // its end, so the award is made once per plan.
    if (TrainingViews.countFinished(model.courseRecords) == updateWeekPlan.getDays() && !updateWeekPlan.isVitality()) {
      long min = model.weekDaysTime.get(0);
      Date startDate = new Date(min);
      int lastIndex = model.weekDaysTime.size() == 0 ? 0 : model.weekDaysTime.size() - 1;//取最后天计算
      Date endDate = new Date(model.weekDaysTime.get(lastIndex));
      List<DayRecord> dayRecords = DayRecordRepository.loadBetween(startDate, endDate);
      int skipDays = 0;
      for (int i = 0; i < dayRecords.size(); i++) {
        DayRecord dayRecord = dayRecords.get(i);
        // Days already flagged are counted as skipped before finished days are flagged, so a
        // finished day flagged on an earlier run reduces the award.
        if (dayRecord.isVitality()) skipDays = skipDays + 1;
        if (dayRecord.isFinish()) dayRecord.setVitality(true);
        DayRecordRepository.getDao().update(dayRecord);
      }
      DebugLog.logPairTagged("TrainPresenter", "=====dayRecords========>>>:" + dayRecords);
      int targetDays = updateWeekPlan.getDays();
      addExp = LevelTable.getTargetForLevel(targetDays);// 获取普通的经验
      if (skipDays != 0) {
        // Scales the award by the days not skipped and rounds up: 100 experience, 5 target days
        // and 2 skipped gives 60, while 100, 3 and 1 gives 66.67, rounded up to 67.
        double vitality = (double) addExp * (targetDays - skipDays) / targetDays;
        addExp = (int) Math.ceil(vitality);//经验值向上取整数
      }
      if (addExp > 0) {
        String title = FitApplication.getInstance().getString(R.string.exp_type_complete_week_target);
        VitalityRecord vitalityRecord = new VitalityRecord().setDate(new Date(dayRecordDate))
            .setTime(dayRecordDate)
            .setTitle(title)
            .setGrowth(addExp);
        VitalityRepository.save(vitalityRecord);
        updateWeekPlan.setFinishTimes(updateWeekPlan.getFinishTimes() + 1);
      }
      updateWeekPlan.setVitality(true);
    }
    FitnessUser fitnessUser = FitnessUserRepository.findByDeviceId(deviceId);
    DebugLog.logPairLabeled("EXP == ", addExp + " " + fitnessUser.getGrowth() + " " + fitnessUser.getLevel());
    // The user and plan are saved even when no award was made; growth stays unchanged when addExp
    // is 0.
    int totalExp = addExp + fitnessUser.getGrowth();
    int addLevel = LevelTable.findLevel(fitnessUser.getLevel(), totalExp);//exp =  经验，old = 原来等级
    int oldLevel = fitnessUser.getLevel();
    int findLevel = LevelTable.findLevel(oldLevel, totalExp);
    // Level-up is shown only when the level found for the new total exceeds the stored one.
    boolean isGrowUpLevel = findLevel > oldLevel;//true=需要升级，false=无需升级
    fitnessUser.setGrowth(totalExp);
    fitnessUser.setLevel(addLevel);

    DebugLog.logPairLabeled("EXP NEW == ", totalExp + " " + addLevel);
    DebugLog.logPairTagged("TrainPresenter", "=====updateWeekPlan========>>>:" + updateWeekPlan);
    FitnessUserRepository.save(fitnessUser);
    WeekPlanRepository.save(updateWeekPlan);

    if (isGrowUpLevel) {
      ((CourseListContract.CourseListView) getView()).showLevelUp(addLevel);
    }
  }

  /**
   * There is no null check here, so the view and model must be attached before this is called.
   */
  @Override public final void reloadCourses() {
    ((CourseListContract.CourseListView) getView()).showMyCourses(((CourseListContract.CourseListModel) model).getMyCourses());
  }

  @Override public final MvpModel createModel() {
    return new CourseListInteractor();
  }
}
