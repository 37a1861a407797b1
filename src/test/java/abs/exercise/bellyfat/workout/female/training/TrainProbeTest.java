package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainProbeTest {
    @Test
    public void probe() throws Exception {
        System.out.println("NOW " + System.currentTimeMillis() + " " + new java.util.Date() + " install " + AppInstallChecker.getInstallDate());
        AppRunner runner = new AppRunner();
        Activity home = runner.start(AppRunner.intentOf(".home.HomeActivity"));
        home.findViewById(R.id.tv_workout_record).performClick();
        runner.follow();
        show(runner.topActivity(), "record");
        runner.topActivity().onBackPressed();
        runner.follow();
        home.findViewById(R.id.tv_training).performClick();
        runner.follow();
        show(runner.topActivity(), "training");
    }

    static void show(Activity a, String n) throws Exception {
        AppRunner.savePng(a, new File("/tmp/train-" + n + ".png"));
        System.out.println("== " + n + " " + a.getClass().getSimpleName() + " " + AppRunner.texts(a));
    }
}
