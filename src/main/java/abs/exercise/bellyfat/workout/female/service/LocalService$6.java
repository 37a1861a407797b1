package abs.exercise.bellyfat.workout.female.service;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.local.gen.CourseRecordDao;
import abs.exercise.bellyfat.workout.female.data.local.gen.ReminderClassDao;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.NotificationHelper;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.setting.NotifyActivity;
import abs.exercise.bellyfat.workout.female.splash.StartActivity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.query.WhereCondition;
import org.greenrobot.greendao.Property;

// Checks the current minute against all reminder and notification schedules.
final class LocalService$6 implements FlowableOnSubscribe<String> {
    final LocalService this$0;

    LocalService$6(LocalService this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void subscribe(FlowableEmitter<String> emitter) throws Exception {
        boolean hasOpenReminder = false;
        Calendar instance = Calendar.getInstance();
        int day = instance.get(5);
        int hour = instance.get(11);
        int minute = instance.get(12);
        DebugLog.logPair("LocalService", "TimeTickReceiver list.size():" + org.greenrobot.greendao.query.QueryBuilder.internalCreate(CourseRecordRepository.getDao()).orderAsc(new Property[]{CourseRecordDao.Properties.Time}).build().list().size());
        List openReminders = org.greenrobot.greendao.query.QueryBuilder.internalCreate(ReminderClassRepository.getDao()).where(ReminderClassDao.Properties.IsChecked.eq(Boolean.valueOf(true)), new WhereCondition[0]).build().list();
        if (openReminders != null && openReminders.size() > 0) {
            hasOpenReminder = true;
        }
        if (hasOpenReminder) {
            List<ReminderDetail> loadByWeekday = ReminderDetailRepository.loadByWeekday(Calendar.getInstance().get(7));
            if (loadByWeekday != null) {
                for (ReminderDetail reminderDetail : loadByWeekday) {
                    boolean classOpen = false;
                    for (Object reminderClass : openReminders) classOpen |= ((ReminderClass) reminderClass).getId().equals(reminderDetail.getRemindId());
                    if (classOpen && reminderDetail.getIsChecked() && hour == reminderDetail.getHour() && reminderDetail.getMinute() == minute) {
                        Configuration configuration = this.this$0.getResources().getConfiguration();
                        if (configuration.orientation == 2) {
                            NotificationHelper.showTimeNotification(this.this$0, this.this$0.getString(R.string.notice_fitness_reminder_content));
                        } else if (configuration.orientation == 1) {
                            if (!FitApplication.isForeground()) {
                                EventBus.post(new FinishEvent());
                                Intent intent = new Intent(this.this$0, NotifyActivity.class);
                                intent.addFlags(268435456);
                                this.this$0.startActivity(intent);
                            }
                        }
                    }
                }
            }
        } else if (PrefsManager.getInstance().getBoolean("KEY_REST_REMIND", false)) {
            List<ReminderDetail> loadByWeekday2 = ReminderDetailRepository.loadByWeekday(Calendar.getInstance().get(7));
            if (loadByWeekday2 != null) {
                for (ReminderDetail reminderDetail2 : loadByWeekday2) {
                    if (hour == reminderDetail2.getHour() && reminderDetail2.getMinute() == minute) {
                        Configuration configuration2 = this.this$0.getResources().getConfiguration();
                        if (configuration2.orientation == 2) {
                            NotificationHelper.showTimeNotification(this.this$0, this.this$0.getString(R.string.notice_fitness_reminder_content));
                        } else if (configuration2.orientation == 1) {
                            if (!FitApplication.isForeground()) {
                                EventBus.post(new FinishEvent());
                                Intent intent2 = new Intent(this.this$0, NotifyActivity.class);
                                intent2.addFlags(268435456);
                                this.this$0.startActivity(intent2);
                            }
                        }
                        PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", false);
                    }
                }
            }
        }
        List<ReminderDetail> loadByWeekday3 = ReminderDetailRepository.loadByWeekday(Calendar.getInstance().get(7));
        if (loadByWeekday3 != null) {
            for (ReminderDetail reminderDetail3 : loadByWeekday3) {
                if (hour == reminderDetail3.getHour() - 1 && reminderDetail3.getMinute() == minute) {
                    NotificationHelper.showTimeNotification(this.this$0, this.this$0.getString(R.string.notice_regular_fitness));
                }
            }
        }
        long closeAppTime = PrefsManager.getInstance().getLong("KEY_CLOSE_APP_TIME", -1);
        if (closeAppTime > 0) {
            if (DateHelper.getDayOfMonth(Long.valueOf(closeAppTime)) == day && hour < 23) {
                ArrayList<Date> arrayList = new ArrayList<>();
                arrayList.add(DateHelper.offsetTime(Long.valueOf(closeAppTime), 0, 30));
                arrayList.add(DateHelper.offsetTime(Long.valueOf(closeAppTime), 2, 0));
                arrayList.add(DateHelper.offsetTime(Long.valueOf(closeAppTime), 4, 0));
                if (LocalService.isScheduledTime(hour, minute, arrayList)) {
                    Intent intent3 = new Intent(this.this$0, StartActivity.class);
                    intent3.putExtra("CLOSE_REST_TIMING_REMIND", true);
                    NotificationHelper.showNotification(this.this$0, PendingIntent.getActivity(this.this$0, 1, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), this.this$0.getString(R.string.notice_quit_app_fixed_title), this.this$0.getString(R.string.notice_quit_app_fixed_content));
                }
            } else {
                PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", -1);
            }
        }
        long firstStartTime = PrefsManager.getInstance().getLong("KEY_FIRST_START_APP_LONG_TIME", -1);
        if (!PrefsManager.getInstance().getBoolean("KEY_IS_SETTING_APP_INIT_DATA", false) && firstStartTime > 0) {
            if (DateHelper.getDayOfMonth(Long.valueOf(firstStartTime)) == day && (minute == 0 && (hour == 16 || hour == 18 || hour == 20))) {
                String[] stringArray = this.this$0.getResources().getStringArray(R.array.notification_remind_array);
                NotificationHelper.showTimeNotification(this.this$0, stringArray[new Random().nextInt(stringArray.length)]);
            }
        }
        if (hour == 8 && minute == 0) {
            NotificationHelper.showNotification(this.this$0, PendingIntent.getActivity(this.this$0, 1, new Intent(this.this$0, StartActivity.class), 268435456 | PendingIntent.FLAG_IMMUTABLE), this.this$0.getString(R.string.do_exc), this.this$0.getString(R.string.fixed_time_notify_text));
        }
        long lastOpenTime = PrefsManager.getInstance().getLong("KEY_EVERY_TIME_APP_TIME", System.currentTimeMillis());
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(lastOpenTime);
        instance2.add(5, 1);
        if (instance2.get(5) == day && ((hour == 21 && minute == 30) || (hour == 22 && minute == 30))) {
            String[] stringArray2 = this.this$0.getResources().getStringArray(R.array.notification_remind_array);
            NotificationHelper.showTimeNotification(this.this$0, stringArray2[new Random().nextInt(stringArray2.length)]);
        }
        emitter.onComplete();
    }
}
