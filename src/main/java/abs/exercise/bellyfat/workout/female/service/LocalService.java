package abs.exercise.bellyfat.workout.female.service;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bean.event.ProgressStats;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.network.ApiClient;
import abs.exercise.bellyfat.workout.female.data.network.ServerService;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.helper.NotificationHelper;
import abs.exercise.bellyfat.workout.female.receiver.TimeTickObservable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

public class LocalService extends Service implements Observer {
    private Disposable commonTimeSubscription;
    String reminderTimeZone;
    private ServerService server;

    private Disposable timeTickSubscription;
    Disposable updateConfigSubscription;
    Disposable adsConfigSubscription;
    private int randomMinute = 30;

    private static void disposeSafely(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, LocalService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(2, NotificationHelper.foregroundNotification(this));
        }
        TimeTickObservable.getInstance(this).addObserver(this);
        EventBus.register(this);
        this.randomMinute = new Random().nextInt(60);
        this.server = ApiClient.getInstance().create(ServerService.class);
        this.reminderTimeZone = DeviceInfo.getHashedAndroidId(this);
    }

    @Override
    public void onDestroy() {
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
        if (TextUtils.equals(str, "KEY_UPDATE_CONFIG")) {
            this.updateConfigSubscription = server.getUpdateConfig()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LocalService$2(this), new LocalService$3(this));

            adsConfigSubscription = server.getAdsConfig()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LocalService$4(this), new LocalService$5(this));

            this.commonTimeSubscription = Flowable.create(new LocalService$1(this), io.reactivex.BackpressureStrategy.BUFFER).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
        }
    }

    @Subscribe
    public void onReminderReceive(ProgressStats progressStats) {
        int hour = progressStats.hour;
        int min = progressStats.minute;
        int courseId = progressStats.courseId;
        List<ReminderDetail> cListWithId = ReminderDetailRepository.loadByReminderId(progressStats.reminderId.longValue());
        if (cListWithId != null) {
            for (int i = 0; i < cListWithId.size(); i++) {
                ReminderDetail cMinder = cListWithId.get(i);
                cMinder.setHour(hour);
                cMinder.setCourseId(courseId);
                cMinder.setMinute(min);
                ReminderDetailRepository.getDao().update(cMinder);
            }
        }
        ReminderClassRepository.updateReminder(progressStats.reminderId.longValue(), progressStats.hour, progressStats.minute, true, progressStats.courseId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= 21) {
            TimeJobService.schedule();
        }
        return 1;
    }

    // Runs the reminder checks on every time tick.
    @Override
    public void update(Observable updateable, Object obj) {
        if (updateable instanceof TimeTickObservable) {
            this.timeTickSubscription = Flowable.create(new LocalService$6(this), io.reactivex.BackpressureStrategy.BUFFER).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
