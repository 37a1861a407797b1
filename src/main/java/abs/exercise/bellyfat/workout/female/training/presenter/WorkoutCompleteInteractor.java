/*
 * Records a finished workout and rewards it. saveFinishedRecord reads the shared TrainingState,
 * stores the course record with its time and calories, raises the progress preference for the
 * course type and folds the workout into today's DayRecord. buildSummary updates the current and
 * longest streak on the day's first finished workout and keeps the resulting TrainingSummary in a
 * field. saveVitality reads that field for the week bonus, so when the week goal is reached
 * buildSummary must have run first. saveVitality writes vitality records and adds their sum to the
 * user's growth.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.DayRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.repository.VitalityRepository;
import abs.exercise.bellyfat.workout.female.data.repository.WeekPlanRepository;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.DayRecord;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;
import abs.exercise.bellyfat.workout.female.data.model.WorkoutTime;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.LevelTable;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.training.contract.TrainingContract;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;
import abs.exercise.bellyfat.workout.female.training.util.ProgressStats;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WorkoutCompleteInteractor extends BaseTrainModel
    implements TrainingContract.TrainingModel {

  /**
   * Set by buildSummary; its weekDaysTime gives the range of days that saveVitality checks for the
   * week bonus.
   */
  private TrainingSummary summary;

  /**
   * Keeps the highest day number reached in a course type. For example, courseId 4 becomes day 5
   * and is written only if the stored value is below 5, so repeating an earlier day never lowers
   * it.
   */
  private static void updateCourseDays(int courseId, String KEY) {

    int prevDay = PrefsManager.getInstance().getInt(KEY, 0);
    int currDay = courseId + 1;

    // update max days

    if (prevDay < currDay) {
      PrefsManager.getInstance().putInt(KEY, currDay);
    }
  }

  @Override public final void onCreate() {

    super.onCreate();
  }

  @Override public final TrainingSummary buildSummary() {

    int continuousDay = PrefsManager.getInstance().getInt("KEY_CURRENT_CONTINUE_DAY", 1);
    int maxContinuousDays = PrefsManager.getInstance().getInt("KEY_MAX_CONTINUE_DAY", 1);

    boolean isFirst;
    // Exactly one finished record today marks this as the first finished workout of the day.
    List<CourseRecord> courseRecords = CourseRecordRepository.loadFinishedToday();
    if (courseRecords != null && courseRecords.size() == 1) {
      isFirst = true;
    } else {
      isFirst = false;
    }

    // On the day's first workout the streak grows by one if yesterday had records, so a stored 3
    // with a maximum of 3 becomes 4 and 4. Without records yesterday the streak restarts at 1, and
    // in both cases both values are saved. A later workout on the same day passes 0 as the streak
    // to the statistics and saves nothing.
    if (isFirst) {
      if (CourseRecordRepository.hasRecordsYesterday()) {
        continuousDay += 1;
        if (maxContinuousDays < continuousDay) {
          maxContinuousDays = continuousDay;
        }
      } else {
        continuousDay = 1;
      }

      PrefsManager.getInstance().putInt("KEY_CURRENT_CONTINUE_DAY", continuousDay);
      PrefsManager.getInstance().putInt("KEY_MAX_CONTINUE_DAY", maxContinuousDays);
    } else {
      continuousDay = 0;
    }

    summary = ProgressStats.buildWeekStats(continuousDay, maxContinuousDays);
    summary.isTodayFirst = isFirst;
    return summary;
  }

  /**
   * Writes up to four vitality records, all stamped with one timestamp, and returns the total
   * growth they add.
   */
  @Override public final int saveVitality() {

    // add course vitality

    long time = System.currentTimeMillis();

    // Counts whole minutes only: 125 seconds gives 2 minutes and 20 exp, while less than a minute
    // gives 0 and writes no record.
    int minutes = TrainingState.getInstance().elapsedSeconds / 60;

    int exp = 10 * (minutes);
    String title = DisplayUtils.getString(R.string.exp_type_sport_time, minutes);

    if (minutes != 0) {
      VitalityRepository.save(new VitalityRecord().setDate(new Date(time))
          .setTime(time)
          .setTitle(title)
          .setGrowth(exp));
    }

    // add workout complete vitality
    String completeTitle =
        FitApplication.getInstance().getString(R.string.exp_type_complete_workout);
    // The completion reward of 5 is written on every call, which is why 5 appears as a constant in
    // the total.
    VitalityRepository.save(new VitalityRecord().setDate(new Date(time))
        .setTime(time)
        .setTitle(completeTitle)
        .setGrowth(5));

    // Continue workout vitality
    int continuousDays = TrainingState.getInstance().continuousDays;

    // Gives 10 per streak day, and the record is written only when the streak is not zero.
    int continueExp = 10 * continuousDays;
    String continueTitle = DisplayUtils.getString(R.string.exp_type_keep_day, continuousDays);

    if (continuousDays != 0) {
      VitalityRepository.save(new VitalityRecord().setDate(new Date(time))
          .setTime(time)
          .setTitle(continueTitle)
          .setGrowth(continueExp));
    }

    // Complete week vitality
    WeekPlan weekPlan =
        WeekPlanRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(FitApplication.getInstance()));

    int weekExp = 0;
    String weekTitle = "";

    // The week bonus is given once per plan. It needs the goal reached and the plan not yet
    // flagged, and setting the flag at the end blocks a second award.
    if (TrainingState.getInstance().weekGoalReached && !weekPlan.isVitality()) {

      List<Long> weekDaysTime = summary.weekDaysTime;

      // The first and last entries of weekDaysTime bound the day records that are inspected.
      Date minDate = new Date(weekDaysTime.get(0));
      Date maxDate = new Date(weekDaysTime.get(
          weekDaysTime.size() == 0 ? 0 : weekDaysTime.size() - 1));
      List<DayRecord> dayRecords = DayRecordRepository.loadBetween(minDate, maxDate);

      int missDaysVitality = 0;
      // Days already flagged before this pass are counted in missDaysVitality. Each finished day
      // is then flagged, and every record is written back.
      for (int i = 0; i < dayRecords.size(); i++) {
        DayRecord dayRecord = dayRecords.get(i);

        if (dayRecord.isVitality()) {
          missDaysVitality++;
        }

        if (dayRecord.isFinish()) {
          dayRecord.setVitality(true);
        }

        DayRecordRepository.getDao().update(dayRecord);
      }

      DebugLog.logPairTagged("WorkoutCompleteInteractor",
          "=====" + "dayRecords" + "========>>>:" + dayRecords);

      int totalDays = weekPlan.getDays();

      // The full bonus comes from the level table for the number of days in the plan.
      weekExp = LevelTable.getTargetForLevel(totalDays);

      if (missDaysVitality != 0) {

        // The bonus is prorated by the days not already flagged. If the table gives 100 for 5 days
        // and 2 are flagged, 100 times 3 is 300, and 300 divided by 5.0 gives 60.
        weekExp = (int) Math.ceil(weekExp * (totalDays - missDaysVitality) / (float) totalDays);
      }

      if (weekExp > 0) {

        weekTitle = FitApplication.getInstance().getString(R.string.exp_type_complete_week_target);
        VitalityRepository.save(new VitalityRecord().setDate(new Date(time))
            .setTime(time)
            .setTitle(weekTitle)
            .setGrowth(weekExp));

        // The plan counts one more finished week only when a positive bonus was given.
        weekPlan.setFinishTimes(weekPlan.getFinishTimes() + 1);
      } else {
        weekTitle = "";
      }

      weekPlan.setVitality(true);
    }

    DebugLog.logPairTagged("WorkoutCompleteInteractor",
        "=====" + "updateWeekPlan" + "========>>>:" + weekPlan);

    // The plan is saved whether or not the bonus branch ran.
    WeekPlanRepository.save(weekPlan);

    // For example, two minutes and a 3-day streak with no week bonus give 20 + 5 + 30 + 0 = 55.
    int totalVitality = exp + 5 + continueExp + weekExp;

    // the user's score; the training tab finds the new level
    FitnessUser user = FitnessUserRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(FitApplication.getInstance()));
    // The sum is added to the user's stored growth, not put in its place.
    user.setGrowth(user.getGrowth() + totalVitality);
    FitnessUserRepository.save(user);

    DebugLog.logPairLabeled("WorkoutComplete Title == ",
        title + "\n\n" + completeTitle + "\n\n" + continueTitle + "\n\n" + weekTitle);

    DebugLog.logPairLabeled("WorkoutComplete Exp == ",
        exp
            + " 5 "
            + continueExp
            + " "
            + weekExp
            + " "
            + totalVitality);

    return totalVitality;
  }

  @Override public final void saveFinishedRecord() {

    SportsCourse course = TrainingState.getInstance().course;
    int courseId = course.getCourseId();

    // Course types 0, 1 and 2 each have their own preference key; any other type leaves progress
    // unchanged.
    switch (course.getCourseType()) {
      case 0:
        updateCourseDays(courseId, "KEY_FIRST_COURSE_CONTINUOUS_DAYS");
        break;

      case 1:
        updateCourseDays(courseId, "KEY_SECOND_COURSE_CONTINUOUS_DAYS");
        break;

      case 2:
        updateCourseDays(courseId, "THIRD_COURSE_CONTINUOUS_DAYS");
        break;

      default:
        break;
    }

    CourseRecord courseRecord = TrainingState.getInstance().courseRecord;

    // Elapsed seconds are stored as milliseconds, so 90 seconds become 90000.
    courseRecord.setTime(TrainingState.getInstance().elapsedSeconds * 1000L);

    // get calories

    double calories;

    // Scales the course's calories by the share of the planned time that was done: 600 of 1200
    // seconds with 100 kcal gives 50.
    calories = (TrainingState.getInstance().elapsedSeconds
        / (double) TrainingState.getInstance().courseTime)
        * TrainingState.getInstance().calories;

    DebugLog.logPairLabeled("WorkoutComplete -- calculateCalories", "Calories == " + calories);

    // A courseTime of 0 makes the ratio infinite, or NaN when the elapsed seconds are also 0; in
    // that case the elapsed seconds are used as the calorie count.
    if (Double.isNaN(calories) || Double.isInfinite(calories)) {

      calories = TrainingState.getInstance().elapsedSeconds;
      TrainingState.getInstance().kcal = (int) Math.ceil(calories);
    } else {

      TrainingState.getInstance().kcal = (int) Math.ceil(calories);
    }

    // The value is rounded up the same way as TrainingState.kcal, so the record and the state
    // agree.
    courseRecord.setCalories((int) Math.ceil(calories));

    courseRecord.setCourseType(courseRecord.getCourseType());
    courseRecord.setFinish(true);

    TrainingState.getInstance().courseRecord = courseRecord;

    // The record is saved before today's DayRecord adds its calories and time.
    CourseRecordRepository.save(courseRecord);

    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    // today's DayRecord: finished, with the hour of this workout, its time and kcal added
    List<DayRecord> today = DayRecordRepository.loadBetween(DateHelper.startOfToday(), new Date());
    // Looks for records dated from the start of today up to now. If there are none, a new record
    // starts with an empty hour list and zero counters; otherwise the first match is updated.
    DayRecord dayRecord = today.isEmpty() ? new DayRecord(null, new Date(), new ArrayList<WorkoutTime>(), false, false, 0, 0, 0) : today.get(0);
    // The hour of the workout is added only if the list has no equal entry, so two workouts in the
    // same hour leave a single entry.
    if (!dayRecord.getHourList().contains(new WorkoutTime().setHour(hour))) dayRecord.getHourList().add(new WorkoutTime().setHour(hour));
    dayRecord.setFinish(true);
    dayRecord.setFinishTimes(dayRecord.getFinishTimes() + 1);
    dayRecord.setCalories(dayRecord.getCalories() + courseRecord.getCalories());
    dayRecord.setTime(dayRecord.getTime() + courseRecord.getTime());
    // insertOrReplace inserts a new day record or overwrites the existing one by its key.
    DayRecordRepository.getDao().insertOrReplace(dayRecord);
  }
}
