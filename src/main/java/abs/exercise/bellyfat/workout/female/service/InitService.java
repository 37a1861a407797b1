/*
 * Performs one-time startup initialisation in a background IntentService when started with the
 * INIT action. Old reminder rows are moved into reminder details under reminder class 1; if there
 * are none, seven weekday details and class 1 are created when missing. It then makes sure a
 * default FitnessUser and WeekPlan exist for the hashed Android id. After that it fetches the ad
 * config, reinitialises TTS, applies the system locale, logs an OPEN_APP event and starts
 * LocalService. From Android O it runs as a foreground service, so start and onCreate work as a
 * pair.
 */
package abs.exercise.bellyfat.workout.female.service;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderRepository;
import abs.exercise.bellyfat.workout.female.data.repository.WeekPlanRepository;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.Reminder;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;
import abs.exercise.bellyfat.workout.female.data.network.ApiClient;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.helper.LanguageHelper;
import abs.exercise.bellyfat.workout.female.helper.NotificationHelper;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class InitService extends IntentService {

    private static final String logTag = InitService.class.getSimpleName();

    private static final String ACTION_INIT =
            "abs.exercise.bellyfat.workout.female.service.action.INIT";

    public static void start(Context context) {
        try {
            Intent service = new Intent(context, InitService.class);
            service.setAction(ACTION_INIT);

            // From Android O an app in the background cannot start a plain service, so
            // startForegroundService is used, and the service must then call startForeground,
            // which onCreate does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(service);
            } else {
                context.startService(service);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InitService() {
        super("InitializeService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification id 3 marks this service's foreground notification; the system expects
            // this call promptly after startForegroundService.
            startForeground(3, NotificationHelper.foregroundNotification(this));
        }
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        // Null intents and other actions do nothing.
        if(null != workIntent) {
            String action = workIntent.getAction();
            if (ACTION_INIT.equals(action)) {

                ApiClient.disableLogging();

                // Loads every row of the old reminder table through a greenDAO QueryBuilder with
                // no conditions.
                List<Reminder> reminders = QueryBuilder
                        .internalCreate(ReminderRepository.getDao())
                        .build()
                        .list();

                // Holds the time of the last reminder processed. For example, reminders at 07:30
                // then 19:00 leave hour 19 and minute 0 for the class.
                int hour = 0, minute = 0;

                if (null != reminders && reminders.size() != 0) {
                    //move the old reminders into the reminder detail table
                    for (Reminder reminder : reminders) {
                        ReminderDetail detail = new ReminderDetail();
                        detail.setWeekday(reminder.getWeekday());
                        // Migrated details get course 0, and every one belongs to reminder class
                        // 1, which is inserted after the loop.
                        detail.setCourseId(0);
                        detail.setHour(reminder.getHour());
                        detail.setMinute(reminder.getMinute());
                        detail.setIsChecked(reminder.getIsChecked());
                        detail.setRemindId(1L);

                        ReminderDetailRepository.insert(detail);

                        hour = reminder.getHour();
                        minute = reminder.getMinute();
                    }
                    // Class 1 takes the last migrated time and is marked checked.
                    ReminderClass mc = new ReminderClass();
                    mc.setHour(hour);
                    mc.setMinute(minute);
                    mc.setId(1L);
                    mc.setIsChecked(true);
                    ReminderClassRepository
                            .getDao()
                            .insert(mc);

                    // The old table is emptied afterwards, so later runs take the seeding branch
                    // instead of migrating again.
                    ReminderRepository
                            .getDao()
                            .deleteAll();
                } else {

                    List<ReminderDetail> details = ReminderDetailRepository.loadAll();
                    // Seeding happens only when the detail table is empty. It creates weekdays 0
                    // to 6, each under class 1, and sets no hour, minute or check state here.
                    if (null == details || details.size() == 0) {

                        //init the reminder detail table
                        for (int i = 0; i < 7; i++) {
                            ReminderDetail detail = new ReminderDetail();

                            detail.setWeekday(i);
                            detail.setRemindId(1L);

                            ReminderDetailRepository.insert(detail);
                        }

                    }

                    // Creates class 1 if it is absent, setting no time or check state.
                    ReminderClass rc = ReminderClassRepository.findById(1L);

                    if (null == rc) {
                        ReminderClass mClass = new ReminderClass();
                        mClass.setId(1L);
                        ReminderClassRepository
                                .getDao()
                                .insert(mClass);
                    }

                }

                // The user and the week plan are both keyed by this hashed id, so each is created
                // only once per device id.
                String deviceId = DeviceInfo.getHashedAndroidId(FitApplication.getInstance());
                FitnessUser mUser =
                        FitnessUserRepository.findByDeviceId(deviceId);
                if (null == mUser) {
                    mUser = new FitnessUser();
                    mUser.setDeviceId(deviceId);

                    mUser.setAge(17);
                    mUser.setGender(0);
                    mUser.setHeightUnit(0);
                    mUser.setWeightUnit(0);
                    mUser.setLevel(1);
                    mUser.setGrowth(0);
                    //default hour: 8 PM
                    mUser.setHour(20);

                    FitnessUserRepository.insert(mUser);
                }

                WeekPlan weekPlan =
                        WeekPlanRepository.findByDeviceId(deviceId);
                // A new plan starts with zero counters, start day 0, three days, and both vitality
                // and notify off.
                if (null == weekPlan) {
                    WeekPlan mPlan = new WeekPlan();
                    mPlan.setDeviceId(deviceId);
                    mPlan.setCreateTimes(0L);
                    mPlan.setFinishTimes(0L);
                    mPlan.setStartDay(0);
                    mPlan.setDays(3);
                    mPlan.setVitality(false);
                    mPlan.setNotify(false); //close it at first

                    WeekPlanRepository
                            .getDao()
                            .insert(mPlan);
                }

                FitApplication.getAdConfig();

                FitApplication app = (FitApplication) getApplication();
                //init tts after language has changed
                app.initTts(null);
                LanguageHelper.applySystemLocale();

                Analytics.getInstance().logEvent("OPEN_APP");

                // Started last, once the reminder, user and plan rows exist.
                LocalService.start(this);
            }
        }
    }
}
