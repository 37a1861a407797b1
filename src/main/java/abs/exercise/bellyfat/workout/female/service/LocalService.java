/*
 * Runs in the background and reacts to two sources: a minute-tick observable it observes, and an
 * event bus whose @Subscribe handlers it registers. Each tick starts a ReminderCheckTask. That
 * task compares the current hour and minute with stored reminder rows and preference timestamps,
 * then shows notifications or opens an activity. A "KEY_UPDATE_CONFIG" string on the bus fetches
 * the update and ads configs from the server and recomputes the user's most frequent workout hour.
 * All of this work runs as RxJava flowables on the io scheduler and is observed on the main
 * thread. The latest Disposable of each kind sits in a field so onDestroy can dispose it, and the
 * nested observers reach back into those fields through their service reference.
 */
package abs.exercise.bellyfat.workout.female.service;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.ErrorObserver;
import abs.exercise.bellyfat.workout.female.comm.ResponseObserver;
import abs.exercise.bellyfat.workout.female.data.bean.event.ProgressStats;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.local.gen.CourseRecordDao;
import abs.exercise.bellyfat.workout.female.data.local.gen.ReminderClassDao;
import abs.exercise.bellyfat.workout.female.data.model.DayRecord;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.model.WorkoutTime;
import abs.exercise.bellyfat.workout.female.data.network.ApiClient;
import abs.exercise.bellyfat.workout.female.data.network.ServerService;
import abs.exercise.bellyfat.workout.female.data.network.model.AdsConfigModel;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.data.network.response.AdsConfigResponse;
import abs.exercise.bellyfat.workout.female.data.network.response.UpdateResponse;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.DayRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.helper.CloseUtils;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.helper.NotificationHelper;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.receiver.TimeTickObservable;
import abs.exercise.bellyfat.workout.female.setting.NotifyActivity;
import abs.exercise.bellyfat.workout.female.splash.StartActivity;
import abs.exercise.bellyfat.workout.female.util.ConfigUpdater;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class LocalService extends Service implements Observer {
    /**
     * Holds the subscription of the most recent CommonTimeTask. Each config event overwrites it.
     */
    private Disposable commonTimeSubscription;
    /**
     * Hashed Android ID set in onCreate. CommonTimeTask uses it to look up the FitnessUser row.
     */
    String deviceId;
    /**
     * API proxy created in onCreate and used by onReceive for the update and ads requests.
     */
    private ServerService server;

    /**
     * Overwritten on every tick, so it always refers to the newest ReminderCheckTask.
     */
    private Disposable timeTickSubscription;
    /**
     * Package-private so UpdateConfigErrorObserver and AdsConfigErrorObserver can close these
     * subscriptions.
     */
    Disposable updateConfigSubscription;
    Disposable adsConfigSubscription;
    /**
     * Starts at 30 and is replaced in onCreate with a value from 0 to 59.
     */
    private int randomMinute = 30;

    /**
     * The null check lets onDestroy pass subscriptions that were never created, and the isDisposed
     * check skips ones that already ended.
     */
    private static void disposeSafely(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * On API 26 and above, startForegroundService obliges the service to call startForeground soon
     * after, which onCreate does. Any exception is printed and swallowed, so callers get no
     * failure signal.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, LocalService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when any Date in times has the given hour and minute, ignoring its day; an
     * empty list gives false. Example: times 10:30 and 12:00 with hour 12 and minute 0 match the
     * second entry and return true.
     */
    static boolean isScheduledTime(int hour, int minute, ArrayList<Date> times) {
        Iterator iterator = times.iterator();
        boolean ret = false;
        while (true) {
            boolean hasNext = iterator.hasNext();
            ret = false;
            if (!hasNext) {
                break;
            }
            Date date = (Date) iterator.next();
            if (hour == date.getHours() && minute == date.getMinutes()) {
                ret = true;
                return ret;
            }
        }
        return ret;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Pairs with the startForegroundService call in start, using notification id 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(2, NotificationHelper.foregroundNotification(this));
        }
        // Must be matched by deleteObserver in onDestroy, otherwise the shared observable keeps a
        // reference to this service and keeps calling update.
        TimeTickObservable.getInstance(this).addObserver(this);
        EventBus.register(this);
        this.randomMinute = new Random().nextInt(60);
        this.server = ApiClient.getInstance().create(ServerService.class);
        this.deviceId = DeviceInfo.getHashedAndroidId(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops new events and ticks from starting tasks while the existing
        // subscriptions are being disposed.
        super.onDestroy();
        EventBus.unregister(this);
        TimeTickObservable.getInstance(this).deleteObserver(this);

        disposeSafely(this.updateConfigSubscription);
        disposeSafely(this.adsConfigSubscription);
        disposeSafely(this.commonTimeSubscription);
        disposeSafely(this.timeTickSubscription);
    }

    // Refreshes the update and ads configs and recomputes the user's usual workout hour.
    @Subscribe
    public void onReceive(String str) {
        // Only this exact string triggers work; any other string posted on the bus is ignored. The
        // three streams run independently with no order between them.
        if (TextUtils.equals(str, "KEY_UPDATE_CONFIG")) {
            this.updateConfigSubscription = server.getUpdateConfig()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new UpdateConfigObserver(this), new UpdateConfigErrorObserver(this));

            adsConfigSubscription = server.getAdsConfig()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AdsConfigObserver(this), new AdsConfigErrorObserver(this));

            // CommonTimeTask completes without emitting, so the empty subscribe() only serves to
            // run it on the io thread.
            this.commonTimeSubscription = Flowable.create(new CommonTimeTask(this), io.reactivex.BackpressureStrategy.BUFFER).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
        }
    }

    @Subscribe
    public void onReminderReceive(ProgressStats progressStats) {
        int hour = progressStats.hour;
        int min = progressStats.minute;
        int courseId = progressStats.courseId;
        List<ReminderDetail> details = ReminderDetailRepository.loadByReminderId(progressStats.reminderId.longValue());
        if (details != null) {
            for (int i = 0; i < details.size(); i++) {
                ReminderDetail detail = details.get(i);
                detail.setHour(hour);
                detail.setCourseId(courseId);
                detail.setMinute(min);
                ReminderDetailRepository.getDao().update(detail);
            }
        }
        ReminderClassRepository.updateReminder(progressStats.reminderId.longValue(), progressStats.hour, progressStats.minute, true, progressStats.courseId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command. Because schedule cancels all jobs first, repeated starts
        // leave a single pending job. START_STICKY asks the system to recreate the service after
        // it is killed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TimeJobService.schedule();
        }
        return START_STICKY;
    }

    // Runs the reminder checks on every time tick.
    @Override
    public void update(Observable updateable, Object obj) {
        // Ignores notifications from any other Observable.
        if (updateable instanceof TimeTickObservable) {
            this.timeTickSubscription = Flowable.create(new ReminderCheckTask(this), io.reactivex.BackpressureStrategy.BUFFER).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients get no interface.
        return null;
    }

    // Finds the hour trained most often over the last 15 days and stores it on the user.
    static final class CommonTimeTask implements FlowableOnSubscribe<String> {
        final LocalService service;

        CommonTimeTask(LocalService service) {
            this.service = service;
        }

        @Override
        public final void subscribe(FlowableEmitter<String> emitter) throws Exception {
            Date startOfToday = DateHelper.startOfToday();
            Calendar instance = Calendar.getInstance();
            // 1,296,000,000 ms is 15 × 86,400,000. The window therefore runs from 15 days before
            // the start of today up to the start of today. Because fixed milliseconds are
            // subtracted rather than calendar days, a daylight-saving change inside the window
            // moves the start an hour off midnight.
            instance.setTimeInMillis(DateHelper.startOfToday().getTime() - 1296000000);
            List loadBetween = DayRecordRepository.loadBetween(instance.getTime(), startOfToday);
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < loadBetween.size(); i++) {
                // Flattens every day's hour list into one list so all days are counted together.
                arrayList.addAll(((DayRecord) loadBetween.get(i)).getHourList());
            }
            // Counts occurrences keyed by WorkoutTime, so grouping relies on WorkoutTime's equals
            // and hashCode. Example: hours 7, 7 and 19 give counts 7→2 and 19→1 when equal hours
            // compare equal.
            Map hashMap = new HashMap();
            for (WorkoutTime workoutTime : (List<WorkoutTime>) arrayList) {
                Integer num = (Integer) hashMap.get(workoutTime);
                hashMap.put(workoutTime, Integer.valueOf(num == null ? 1 : num.intValue() + 1));
            }
            Comparator comparator = new CountComparator();
            List sortedCounts = new ArrayList(hashMap.entrySet());
            // After sorting, index 0 holds the most frequent hour. Collections.sort is stable, so
            // ties keep the HashMap's iteration order.
            Collections.sort(sortedCounts, comparator);
            if (sortedCounts.size() > 0) {
                DebugLog.logPairTagged("LocalService", "calculateCommonTime:" + ((WorkoutTime) ((Entry) sortedCounts.get(0)).getKey()).getHour());
                // Requires a FitnessUser row for deviceId; the result is dereferenced without a
                // check.
                FitnessUser byDeviceId = FitnessUserRepository.findByDeviceId(this.service.deviceId);
                byDeviceId.setHour(((WorkoutTime) ((Entry) sortedCounts.get(0)).getKey()).getHour());
                FitnessUserRepository.save(byDeviceId);
            } else {
                DebugLog.logPairTagged("LocalService", "calculateCommonTime no list:");
            }
            // Completes without emitting an item, since subscribers only need the side effect.
            emitter.onComplete();
        }
    }

    // Orders map entries by their count, highest first.
    static final class CountComparator implements Comparator {

        @Override
        public final int compare(Object obj, Object obj2) {
            Map.Entry entry = (Map.Entry) obj;
            // Returns the second count minus the first, so larger counts sort first. Example:
            // counts 5 and 2 give 2 − 5 = −3, placing the entry with 5 before the one with 2.
            return ((Integer) ((Map.Entry) obj2).getValue()).intValue() - ((Integer) entry.getValue()).intValue();
        }
    }

    /**
     * Handles a successful update-config response. It saves the server config, carries over or
     * resets the dialog counter, and may post "UPDATE_SHOW".
     */
    static final class UpdateConfigObserver extends ResponseObserver {
        final LocalService service;

        UpdateConfigObserver(LocalService service) {
            super();
            this.service = service;
        }

        @Override
        public final void onNext(Object obj) throws Exception {
            UpdateResponse updateResponse = (UpdateResponse) obj;
            // The base class sees the response before the code check.
            super.onNext(updateResponse);
            if (updateResponse.code == 200) {
                UpdateModel updateModel = updateResponse.data;
                DebugLog.logPairTagged("LocalService", "onNext:" + updateModel);
                boolean showUpdate = false;
                boolean isNewerVersion = false;
                UpdateModel savedConfig = ConfigUpdater.loadUpdateConfig();
                // Parses the version string; a non-numeric value throws NumberFormatException,
                // which onNext's throws clause lets through.
                int latestVersion = Integer.valueOf(updateModel.latestVersion);
                // Whether the update event is posted depends only on the server version exceeding
                // 2, not on the saved config.
                if (2 < latestVersion) {
                    showUpdate = true;
                }
                // The saved config must be non-null with a numeric latestVersion. Example: saved
                // "5" and server "6" reset the counter to 0, while server "5" keeps the saved
                // count.
                if (Integer.valueOf(savedConfig.latestVersion).intValue() < latestVersion) {
                    isNewerVersion = true;
                }
                // A newer version resets the dialog counter, otherwise the stored one is kept.
                int countDialog = 0;
                if (!isNewerVersion) {
                    countDialog = savedConfig.countDialog;
                }
                updateModel.countDialog = countDialog;
                ConfigUpdater.saveUpdateConfig(updateModel);
                if (showUpdate) {
                    EventBus.post("UPDATE_SHOW");
                }
            }
        }
    }

    static final class UpdateConfigErrorObserver extends ErrorObserver {
        final LocalService service;

        UpdateConfigErrorObserver(LocalService service) {
            super();
            this.service = service;
        }

        @Override
        public final void onError(Throwable th) {
            super.onError(th);
            // On failure, closes the subscription the service stored for this request.
            CloseUtils.closeIfOpen(this.service.updateConfigSubscription);
        }
    }

    static final class AdsConfigObserver extends ResponseObserver {
        final LocalService service;

        AdsConfigObserver(LocalService service) {
            super();
            this.service = service;
        }

        @Override
        public final void onNext(Object obj) throws Exception {
            AdsConfigResponse adsConfigResponse = (AdsConfigResponse) obj;
            super.onNext(adsConfigResponse);
            if (adsConfigResponse.code == 200) {
                AdsConfigModel adsConfigModel = adsConfigResponse.data;
                DebugLog.logPairTagged("LocalService", "onNext:" + adsConfigModel);
                // The JSON copy in preferences persists the config across restarts, and
                // setAdConfig makes it available immediately.
                String json = new Gson().toJson(adsConfigModel);
                PrefsManager.getInstance().putString("KEY_ADS_CONFIG", json);
                FitApplication.setAdConfig(adsConfigModel);
            }
        }
    }

    static final class AdsConfigErrorObserver extends ErrorObserver {
        final LocalService service;

        AdsConfigErrorObserver(LocalService service) {
            super();
            this.service = service;
        }

        @Override
        public final void onError(Throwable th) {
            super.onError(th);
            // On failure, closes the stored ads subscription.
            CloseUtils.closeIfOpen(this.service.adsConfigSubscription);
        }
    }

    // Checks the current minute against all reminder and notification schedules.
    static final class ReminderCheckTask implements FlowableOnSubscribe<String> {
        final LocalService service;

        ReminderCheckTask(LocalService service) {
            this.service = service;
        }

        @Override
        public final void subscribe(FlowableEmitter<String> emitter) throws Exception {
            boolean hasOpenReminder = false;
            // Hour, minute and day are read once here and used for every comparison below.
            Calendar instance = Calendar.getInstance();
            int day = instance.get(Calendar.DAY_OF_MONTH);
            int hour = instance.get(Calendar.HOUR_OF_DAY);
            int minute = instance.get(Calendar.MINUTE);
            DebugLog.logPair("LocalService", "TimeTickReceiver list.size():" + org.greenrobot.greendao.query.QueryBuilder.internalCreate(CourseRecordRepository.getDao()).orderAsc(new Property[]{CourseRecordDao.Properties.Time}).build().list().size());
            // Loads only ReminderClass rows whose IsChecked is true.
            List openReminders = org.greenrobot.greendao.query.QueryBuilder.internalCreate(ReminderClassRepository.getDao()).where(ReminderClassDao.Properties.IsChecked.eq(Boolean.valueOf(true)), new WhereCondition[0]).build().list();
            if (openReminders != null && openReminders.size() > 0) {
                hasOpenReminder = true;
            }
            // With at least one open reminder class, a detail fires only if its class is open, the
            // detail itself is checked, and its hour and minute match. Otherwise the
            // KEY_REST_REMIND flag lets any detail for today fire once at its time.
            if (hasOpenReminder) {
                List<ReminderDetail> todayDetails = ReminderDetailRepository.loadByWeekday(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                if (todayDetails != null) {
                    for (ReminderDetail reminderDetail : todayDetails) {
                        boolean classOpen = false;
                        // Compares ids with equals, so it works on the boxed Long values.
                        for (Object reminderClass : openReminders) classOpen |= ((ReminderClass) reminderClass).getId().equals(reminderDetail.getRemindId());
                        if (classOpen && reminderDetail.getIsChecked() && hour == reminderDetail.getHour() && reminderDetail.getMinute() == minute) {
                            Configuration configuration = this.service.getResources().getConfiguration();
                            // Landscape gets a plain notification. Portrait starts NotifyActivity
                            // only when the app is not in the foreground; the NEW_TASK flag is
                            // needed to start an activity from a Service context. Portrait with
                            // the app in the foreground does nothing.
                            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                NotificationHelper.showTimeNotification(this.service, this.service.getString(R.string.notice_fitness_reminder_content));
                            } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                if (!FitApplication.isForeground()) {
                                    EventBus.post(new FinishEvent());
                                    Intent intent = new Intent(this.service, NotifyActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    this.service.startActivity(intent);
                                }
                            }
                        }
                    }
                }
            } else if (PrefsManager.getInstance().getBoolean("KEY_REST_REMIND", false)) {
                List<ReminderDetail> todayDetails = ReminderDetailRepository.loadByWeekday(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                if (todayDetails != null) {
                    for (ReminderDetail reminderDetail : todayDetails) {
                        if (hour == reminderDetail.getHour() && reminderDetail.getMinute() == minute) {
                            Configuration configuration = this.service.getResources().getConfiguration();
                            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                NotificationHelper.showTimeNotification(this.service, this.service.getString(R.string.notice_fitness_reminder_content));
                            } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                if (!FitApplication.isForeground()) {
                                    EventBus.post(new FinishEvent());
                                    Intent intent = new Intent(this.service, NotifyActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    this.service.startActivity(intent);
                                }
                            }
                            // Cleared after any match, whatever the orientation, so the rest
                            // reminder fires once.
                            PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", false);
                        }
                    }
                }
            }
            // Runs regardless of the branches above and of each detail's checked state. It shows a
            // notice one hour before each of today's details at the same minute. Example: a 09:15
            // detail fires at 08:15, and a detail at hour 0 never matches.
            List<ReminderDetail> todayDetails = ReminderDetailRepository.loadByWeekday(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
            if (todayDetails != null) {
                for (ReminderDetail reminderDetail : todayDetails) {
                    if (hour == reminderDetail.getHour() - 1 && reminderDetail.getMinute() == minute) {
                        NotificationHelper.showTimeNotification(this.service, this.service.getString(R.string.notice_regular_fitness));
                    }
                }
            }
            // A stored close time on the same day of month with hour below 23 checks three times
            // derived from it by DateHelper.offsetTime. Any other case, including 23:xx on the
            // same day, resets the key to -1, which stops further checks.
            long closeAppTime = PrefsManager.getInstance().getLong("KEY_CLOSE_APP_TIME", -1);
            if (closeAppTime > 0) {
                if (DateHelper.getDayOfMonth(Long.valueOf(closeAppTime)) == day && hour < 23) {
                    ArrayList<Date> arrayList = new ArrayList<>();
                    arrayList.add(DateHelper.offsetTime(Long.valueOf(closeAppTime), 0, 30));
                    arrayList.add(DateHelper.offsetTime(Long.valueOf(closeAppTime), 2, 0));
                    arrayList.add(DateHelper.offsetTime(Long.valueOf(closeAppTime), 4, 0));
                    if (LocalService.isScheduledTime(hour, minute, arrayList)) {
                        Intent intent = new Intent(this.service, StartActivity.class);
                        intent.putExtra("CLOSE_REST_TIMING_REMIND", true);
                        // This and the 08:00 notification both use request code 1 for
                        // StartActivity. Because PendingIntent matching ignores extras, they share
                        // one PendingIntent slot; FLAG_UPDATE_CURRENT replaces its extras here.
                        NotificationHelper.showNotification(this.service, PendingIntent.getActivity(this.service, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), this.service.getString(R.string.notice_quit_app_fixed_title), this.service.getString(R.string.notice_quit_app_fixed_content));
                    }
                } else {
                    PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", -1);
                }
            }
            long firstStartTime = PrefsManager.getInstance().getLong("KEY_FIRST_START_APP_LONG_TIME", -1);
            // Until the init-data flag is set, shows a random message from the array at 16:00,
            // 18:00 and 20:00 on the same day of month as the first start.
            if (!PrefsManager.getInstance().getBoolean("KEY_IS_SETTING_APP_INIT_DATA", false) && firstStartTime > 0) {
                if (DateHelper.getDayOfMonth(Long.valueOf(firstStartTime)) == day && (minute == 0 && (hour == 16 || hour == 18 || hour == 20))) {
                    String[] stringArray = this.service.getResources().getStringArray(R.array.notification_remind_array);
                    NotificationHelper.showTimeNotification(this.service, stringArray[new Random().nextInt(stringArray.length)]);
                }
            }
            // Fires every day at 08:00; FLAG_CANCEL_CURRENT replaces any existing PendingIntent in
            // the shared slot.
            if (hour == 8 && minute == 0) {
                NotificationHelper.showNotification(this.service, PendingIntent.getActivity(this.service, 1, new Intent(this.service, StartActivity.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE), this.service.getString(R.string.do_exc), this.service.getString(R.string.fixed_time_notify_text));
            }
            // When the key is unset, the default is now, so the next day never equals today and
            // nothing fires. Example: a last open on the 14th fires on the 15th at 21:30 and
            // 22:30.
            long lastOpenTime = PrefsManager.getInstance().getLong("KEY_EVERY_TIME_APP_TIME", System.currentTimeMillis());
            Calendar nextDay = Calendar.getInstance();
            nextDay.setTimeInMillis(lastOpenTime);
            nextDay.add(Calendar.DAY_OF_MONTH, 1);
            if (nextDay.get(Calendar.DAY_OF_MONTH) == day && ((hour == 21 && minute == 30) || (hour == 22 && minute == 30))) {
                String[] stringArray = this.service.getResources().getStringArray(R.array.notification_remind_array);
                NotificationHelper.showTimeNotification(this.service, stringArray[new Random().nextInt(stringArray.length)]);
            }
            // Completes without emitting; the notifications are the only result.
            emitter.onComplete();
        }
    }
}
