/*
 * Drives the workout-complete screen: it saves the finished training, shows its summary and
 * vitality, and lets the user add or edit a daily reminder for the current course.
 * getReminderState inspects the stored ReminderClass rows for the course's type and records the
 * result in reminderState. resetReminderTime fills hour and minute from the clock. saveReminder
 * relies on both having run first, and writes ReminderClass rows plus one ReminderDetail per
 * weekday. The course comes from the TrainingState singleton.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.data.local.gen.ReminderClassDao;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.training.contract.TrainingContract;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;
import android.view.View;

import java.util.Calendar;
import java.util.List;

public final class WorkoutCompletePresenter extends BaseTrainPresenter<TrainingContract.TrainingView, TrainingContract.TrainingModel>
    implements TrainingContract.TrainingPresenter {

  /**
   * The value is -1 until getReminderState runs; saveReminder acts only on 1 or 2.
   */
  private int reminderState = -1;// 0:取消 1:修改 2:新增
  /**
   * Hour and minute are set only by resetReminderTime in this class, and stay 0 if it was never
   * called.
   */
  private int hour;
  private int minute;

  @Override public final void onStart() {
    super.onStart();
    // Saving runs before building the summary; both steps are skipped when there is no model.
    if (BitmapUtils.isNotNull(model)) model.saveFinishedRecord();
    if (BitmapUtils.isNotNull(model)) getView().showCourse(model.buildSummary());
  }

  @Override public final void addVitality() {
    if (BitmapUtils.isNotNull(model)) getView().showVitality(model.saveVitality());
  }

  @Override public final int getReminderState() {
    // Reminders are matched on the course's type, not on its course id.
    long courseId = TrainingState.getInstance().course.getCourseType();
    List<ReminderClass> classes = org.greenrobot.greendao.query.QueryBuilder.internalCreate(ReminderClassRepository.getDao())
        .where(ReminderClassDao.Properties.CourseId.eq(courseId), new org.greenrobot.greendao.query.WhereCondition[0])
        .build()
        .list();
    if (classes != null && classes.size() > 0) {
      boolean isChecked = false;
      for (ReminderClass clazz : classes) {
        if (clazz.getIsChecked()) {
          isChecked = true;
          break;
        }
      }
      // Any checked reminder hides the reminder controls. Reminders that exist but are all
      // unchecked leave the controls visible for editing.
      if (isChecked) {
        reminderState = 0;//show cancel
        getView().setReminderVisibility(View.GONE);
      } else {
        reminderState = 1;//show edit
        getView().setReminderVisibility(View.VISIBLE);
      }
    } else {
      reminderState = 2;//show new
      getView().setReminderVisibility(View.VISIBLE);
    }
    return reminderState;
  }

  @Override public final TrainingContract.TrainingModel createModel() {
    return new WorkoutCompleteInteractor();
  }

  @Override public final void resetReminderTime() {
    Calendar calendar = Calendar.getInstance();
    hour = calendar.get(Calendar.HOUR_OF_DAY);
    minute = calendar.get(Calendar.MINUTE);
    getView().showReminderTime(hour, minute);
  }

  @Override public final void saveReminder() {
    int courseId = TrainingState.getInstance().course.getCourseType();
    // Nothing is written when a reminder is already checked (state 0), when the state is still -1,
    // or when the view's switch is off.
    if (reminderState > 0 && getView().isReminderOn()) {
      if (reminderState==1) {
        // Edits the class with the latest time (highest hour, then highest minute). It re-enables
        // that class and every detail row linked to it, with the new time.
        List<ReminderClass> classes = org.greenrobot.greendao.query.QueryBuilder.internalCreate(ReminderClassRepository.getDao())
            .where(ReminderClassDao.Properties.CourseId.eq(Long.valueOf(courseId)), new org.greenrobot.greendao.query.WhereCondition[0])
            .orderDesc(ReminderClassDao.Properties.Hour)
            .orderDesc(ReminderClassDao.Properties.Minute)
            .build()
            .list();
        ReminderClass reminderClass = classes.get(0);
        reminderClass.setMinute(minute);
        reminderClass.setHour(hour);
        reminderClass.setIsChecked(true);//修改还为真
        ReminderClassRepository.getDao().update(reminderClass);
        List<ReminderDetail> reminderDetails = ReminderDetailRepository.loadByReminderId(reminderClass.getId());
        for (ReminderDetail detail : reminderDetails) {
          detail.setIsChecked(true);
          detail.setHour(hour);
          detail.setMinute(minute);
          ReminderDetailRepository.getDao().update(detail);
        }
      } else {
        ReminderClass reminderClass = new ReminderClass();
        reminderClass.setCourseId(courseId);
        reminderClass.setMinute(minute);
        reminderClass.setHour(hour);
        reminderClass.setIsChecked(true);
        // The row id returned by insert links the seven detail rows, weekdays 0 to 6, all enabled
        // at the same time.
        long id = ReminderClassRepository.getDao().insert(reminderClass);
        //insertFrom detail
        for (int i = 0; i < 7; i++) {
          ReminderDetail reminderDetail = new ReminderDetail();
          reminderDetail.setWeekday(i);
          reminderDetail.setCourseId(courseId);
          reminderDetail.setIsChecked(true);
          reminderDetail.setRemindId(id);
          reminderDetail.setHour(hour);
          reminderDetail.setMinute(minute);
          ReminderDetailRepository.insert(reminderDetail);
        }
      }
    }
  }

  @Override public final void start() {}
}
