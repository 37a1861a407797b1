package abs.exercise.bellyfat.workout.female;

import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.helper.FileHelper;
import abs.exercise.bellyfat.workout.female.service.InitService;

import android.content.Intent;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application class of tests and of the README start: FitApplication.onCreate checks the signing
 * certificate and exits, which it does under Robolectric, so this runs only what onCreate does after
 * that check (bus, content copy, databases, InitService, lifecycle callbacks). The check stays in force
 * for the real application. Use with @Config(application = TestFitApplication.class).
 */
public class TestFitApplication extends FitApplication {

    @Override
    public void onCreate() {
        EventBus.createBus();
        try {
            FileHelper.copyAssetToDatabase(this, "abs-sports-db");
        } catch (Exception e) {
        }
        getFitnessSession();
        getSportsSession();
        InitService.start(this);
        runStartedInitService();
        registerActivityLifecycleCallbacks(this);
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
