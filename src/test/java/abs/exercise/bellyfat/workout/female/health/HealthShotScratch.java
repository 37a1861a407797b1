package abs.exercise.bellyfat.workout.female.health;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class, qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthShotScratch {
    @Test
    public void shot() throws Exception {
        HealthJobsTest t = new HealthJobsTest();
        java.lang.reflect.Method m = HealthJobsTest.class.getDeclaredMethod("openReport");
        m.invoke(t);
        java.lang.reflect.Field f = HealthJobsTest.class.getDeclaredField("report");
        f.setAccessible(true);
        java.lang.reflect.Field rf = HealthJobsTest.class.getDeclaredField("runner");
        rf.setAccessible(true);
        AppRunner runner = (AppRunner) rf.get(t);
        Activity report = (Activity) f.get(t);
        AppRunner.savePng(report, new File("/tmp/h/report.png"));
        System.out.println("TEXTS " + AppRunner.texts(report));
        report.findViewById(R.id.iv_add).performClick();
        runner.follow();
        AppRunner.savePng(report, new File("/tmp/h/dialog.png"));
        AppRunner.dialogOf(report).dismiss();
        runner.follow();
        report.findViewById(R.id.tv_bim).performClick();
        runner.follow();
        AppRunner.savePng(runner.topActivity(), new File("/tmp/h/bim.png"));
    }
}
