package abs.exercise.bellyfat.workout.female.comm;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.splash.SplashActivity;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The init order of a screen through CommMvpActivity, with its presenter and the presenter's model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class CommMvpActivityTest {

    @Test
    public void splashGetsItsPresenterBeforeTheHooksStartsItAfterAndReleasesItOnDestroy() {
        new AppRunner();
        PrefsManager.getInstance().putBoolean("KEY_IS_SETTING_APP_INIT_DATA", true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        BasePresenterImpl presenter = (BasePresenterImpl) splash.presenter;
        assertSame(splash, presenter.getView());
        assertNotNull(presenter.model);
        assertFalse(splash.isFinishing());
        // the presenter's onStart runs the countdown, whose end uses the ad controller initData made
        controller.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        controller.stop().destroy();
        assertNull(presenter.getView());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).create().get();
        EventBus.post(new FinishEvent());
        assertTrue(second.isFinishing());
    }
}
