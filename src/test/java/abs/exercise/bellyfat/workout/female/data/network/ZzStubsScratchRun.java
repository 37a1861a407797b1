package abs.exercise.bellyfat.workout.female.data.network;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.service.LocalService;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class ZzStubsScratchRun {
    @Test
    public void run() throws Exception {
        AppRunner runner = new AppRunner();
        Robolectric.buildService(LocalService.class).create();
        Activity home = runner.start(AppRunner.intentOf(".home.HomeActivity"));
        runner.idle(1);
        System.out.println("TEXTS=" + AppRunner.texts(home));
    }
}
