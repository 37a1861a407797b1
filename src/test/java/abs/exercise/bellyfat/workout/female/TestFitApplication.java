package abs.exercise.bellyfat.workout.female;

import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.receiver.TimeTickObservable;
import abs.exercise.bellyfat.workout.female.service.InitService;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application class of tests and of the README start: FitApplication.onCreate checks the signing
 * certificate and exits, which it does under Robolectric, so this runs only what onCreate does after
 * that check (FitApplication.setUp: ad positions, bus, content copy, databases, InitService, lifecycle
 * callbacks). The check stays in force
 * for the real application. Use with @Config(application = TestFitApplication.class).
 */
public class TestFitApplication extends FitApplication {

    @Override
    public void onCreate() {
        startAsNewProcess();
        // installed now (Robolectric reports 1970)
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        setUp();
        runStartedInitService();
    }

    /**
     * Robolectric makes a new application for each test but keeps the loaded classes: the static state a
     * new process starts without (the preferences' cache, the ad config, the foreground count, Rx's main
     * thread scheduler made for an earlier test's main looper) is cleared.
     */
    private static void startAsNewProcess() {
        Scheduler main = AndroidSchedulers.from(Looper.getMainLooper());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> main);
        try {
            for (String name : new String[]{"prefs", "editor"}) {
                Field field = PrefsManager.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(PrefsManager.getInstance(), null);
            }
            Field count = FitApplication.class.getDeclaredField("activityCount");
            count.setAccessible(true);
            count.setInt(null, 0);
            Field foreground = FitApplication.class.getDeclaredField("foreground");
            foreground.setAccessible(true);
            foreground.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setAdConfig(null);
        try {
            Field ticks = TimeTickObservable.class.getDeclaredField("instance");
            ticks.setAccessible(true);
            ticks.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Robolectric records started services without running them: run InitService as Android would. */
    private void runStartedInitService() {
        Intent intent = null;
        while (shadowOf(this).peekNextStartedService() != null && InitService.class.getName().equals(
                shadowOf(this).peekNextStartedService().getComponent().getClassName())) {
            intent = shadowOf(this).getNextStartedService();
        }
        if (intent != null) {
            Robolectric.buildIntentService(InitService.class, intent).create().handleIntent();
        }
    }
}
