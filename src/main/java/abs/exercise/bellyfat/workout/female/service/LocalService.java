package abs.exercise.bellyfat.workout.female.service;

import a.b.b.b_2;
import a.b.d_2;

import abs.exercise.bellyfat.workout.female.data.event.EventBus;
import abs.exercise.bellyfat.workout.female.data.bean.event.ProgressStats;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.network.ApiClient;
import abs.exercise.bellyfat.workout.female.data.network.ServerService;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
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
    private b_2 commonTimeSubscription;
    String reminderTimeZone;
    private ServerService server;

    private b_2 timeTickSubscription;
    b_2 updateConfigSubscription;
    b_2 adsConfigSubscription;
    private int randomMinute = 30;

    private static void disposeSafely(b_2 disposable) {
        if (disposable != null && !disposable.b()) {
            disposable.a();
        }
    }

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, LocalService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            }
            context.startService(intent);
        } catch (Exception e) {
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
                    .b(a.b.g.a_2.b())
                    .a(a.b.a.b.a_2.a())
                    .a(new LocalService$2(this), new LocalService$3(this));

            adsConfigSubscription = server.getAdsConfig()
                    .b(a.b.g.a_2.b())
                    .a(a.b.a.b.a_2.a())
                    .a(new LocalService$4(this), new LocalService$5(this));

            this.commonTimeSubscription = d_2.a(new LocalService$1(this), a.b.a_2.BUFFER).b(a.b.g.a_2.b()).a(a.b.a.b.a_2.a()).b();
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
                ReminderDetailRepository.getDao().d(cMinder);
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
            this.timeTickSubscription = d_2.a(new LocalService$6(this), a.b.a_2.BUFFER).b(a.b.g.a_2.b()).a(a.b.a.b.a_2.a()).b();
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
