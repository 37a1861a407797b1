package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.bean.event.ProgressStats;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.service.InitService;
import abs.exercise.bellyfat.workout.female.splash.StartActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import static abs.exercise.bellyfat.workout.female.setting.ReminderTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Portrait, app in the background: a reminder's minute opens the alert screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class ReminderAlertTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void afterBootTheGuidesReminderOpensTheAlertAtItsMinuteWhichOpensTheApp() throws Exception {
        AppRunner runner = new AppRunner();
        while (shadowOf(app).getNextStartedService() != null) {
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent init = shadowOf(app).getNextStartedService();
        assertEquals(InitService.class.getName(), init.getComponent().getClassName());
        Robolectric.buildIntentService(InitService.class, init).create().handleIntent();
        ReminderTest.startLocalService();

        while (Calendar.getInstance().get(Calendar.SECOND) > 50) {
            Thread.sleep(1000);
        }
        ProgressStats stats = new ProgressStats();
        stats.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        stats.minute = Calendar.getInstance().get(Calendar.MINUTE);
        stats.reminderId = 1L;
        EventBus.post(stats);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();

        Activity alert = runner.start(shadowOf(app).getNextStartedActivity());
        assertEquals(NotifyActivity.class, alert.getClass());
        click(alert.findViewById(R.id.notify_content));
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
