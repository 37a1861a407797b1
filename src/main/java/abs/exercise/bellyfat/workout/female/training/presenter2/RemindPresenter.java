package abs.exercise.bellyfat.workout.female.training.presenter2;

import abs.exercise.bellyfat.workout.female.comm.mvp.MvpModel;
import abs.exercise.bellyfat.workout.female.data.local.gen.ReminderClassDao;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.training.contract.ReminderContract;
import abs.exercise.bellyfat.workout.female.training.presenter.WorkoutCompletePresenter;
import abs.exercise.bellyfat.workout.female.training.session.TrainingSession;
import android.view.View;

import java.util.Calendar;
import java.util.List;

public final class RemindPresenter extends BaseTrainPresenter
    implements ReminderContract.TrainingPresenter {

  private int reminderState = -1;// 0:取消 1:修改 2:新增
  private int hour;
  private int minute;

  @Override public final void onStart() {
    super.onStart();
    if (BitmapUtils.isNotNull(model)) ((ReminderContract.TrainingModel) model).clearCache();
    if (BitmapUtils.isNotNull(model)) ((ReminderContract.TrainingView) getView()).showCourse(((ReminderContract.TrainingModel) model).getCourseModel());
  }

  @Override public final void loadData() {
    if (BitmapUtils.isNotNull(model)) ((ReminderContract.TrainingView) getView()).showPage(((ReminderContract.TrainingModel) model).getWeekCount());
  }

  @Override public final int getCurrentPosition() {
    long courseId = TrainingSession.getInstance().currentCourse.getCourseType();
    List<ReminderClass> classes = org.a.a.d.f.a(ReminderClassRepository.getDao())
        .a(ReminderClassDao.Properties.courseId.a(courseId), new org.a.a.d.h[0])
        .b()
        .b();
    if (classes != null && classes.size() > 0) {
      boolean isChecked = false;
      for (ReminderClass clazz : classes) {
        if (clazz.getIsChecked()) {
          isChecked = true;
          break;
        }
      }
      if (isChecked) {
        reminderState = 0;//show cancel
        ((ReminderContract.TrainingView) getView()).showError(View.GONE);
      } else {
        reminderState = 1;//show edit
        ((ReminderContract.TrainingView) getView()).showError(View.VISIBLE);
      }
    } else {
      reminderState = 2;//show new
      ((ReminderContract.TrainingView) getView()).showError(View.VISIBLE);
    }
    return reminderState;
  }

  @Override public final MvpModel createModel() {
    return new WorkoutCompletePresenter();
  }

  @Override public final void refresh() {
    Calendar calendar = Calendar.getInstance();
    hour = calendar.get(Calendar.HOUR_OF_DAY);
    minute = calendar.get(Calendar.MINUTE);
    ((ReminderContract.TrainingView) getView()).showProgress(hour, minute);
  }

  @Override public final void release() {
    int courseId = TrainingSession.getInstance().currentCourse.getCourseType();
    if (reminderState > 0 && ((ReminderContract.TrainingView) getView()).isActive()) {
      if (reminderState==1) {
        List<ReminderClass> classes = org.a.a.d.f.a(ReminderClassRepository.getDao())
            .a(ReminderClassDao.Properties.courseId.a(Long.valueOf(courseId)), new org.a.a.d.h[0])
            .b(ReminderClassDao.Properties.hour)
            .b(ReminderClassDao.Properties.minute)
            .b()
            .b();
        ReminderClass reminderClass = classes.get(0);
        reminderClass.setMinute(minute);
        reminderClass.setHour(hour);
        reminderClass.setIsChecked(true);//修改还为真
        ReminderClassRepository.getDao().d(reminderClass);
        List<ReminderDetail> reminderDetails = ReminderDetailRepository.loadByReminderId(reminderClass.getId());
        for (ReminderDetail detail : reminderDetails) {
          detail.setIsChecked(true);
          detail.setHour(hour);
          detail.setMinute(minute);
          ReminderDetailRepository.getDao().d(detail);
        }
      } else {
        ReminderClass reminderClass = new ReminderClass();
        reminderClass.setCourseId(courseId);
        reminderClass.setMinute(minute);
        reminderClass.setHour(hour);
        reminderClass.setIsChecked(true);
        long id = ReminderClassRepository.getDao().b(reminderClass);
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
