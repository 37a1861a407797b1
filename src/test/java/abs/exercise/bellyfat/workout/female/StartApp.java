package abs.exercise.bellyfat.workout.female;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README start command: `mvn -o test -Dtest=StartApp [-Dstart.activity=.home.HomeActivity[,KEY=value...]]
 * [-Dstart.click="Abs Workout;..."]`. Starts the manifest's launcher (or the named activity with its extras)
 * behind the signature check (TestFitApplication), prints the texts of each screen open, top first, and saves
 * a PNG of each under target/start/; then lets the clock run past the splash countdown and does so again,
 * and again after each click on the view showing a given text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String spec = System.getProperty("start.activity", "");
        AppRunner runner = new AppRunner();
        runner.start(spec.isEmpty() ? AppRunner.launcherIntent() : AppRunner.intentOf(spec));
        show(runner, "1-start");
        runner.idle(7);
        show(runner, "2-after-7s");
        int step = 3;
        for (String text : System.getProperty("start.click", "").split(";")) {
            if (!text.isEmpty()) {
                runner.click(text);
                runner.follow();
                show(runner, step++ + "-after-click");
            }
        }
    }

    private static void show(AppRunner runner, String step) throws Exception {
        for (int i = runner.stack.size() - 1; i >= 0; i--) {
            Activity activity = runner.stack.get(i).get();
            if (!runner.isCreated(runner.stack.get(i))) {
                System.out.println("== " + step + ": " + activity.getClass().getSimpleName() + " (below, created when it comes on top)");
                continue;
            }
            File png = new File(System.getProperty("basedir", "."), "target/start/" + step + "-"
                    + activity.getClass().getSimpleName() + ".png");
            AppRunner.savePng(activity, png);
            System.out.println("== " + step + ": " + activity.getClass().getSimpleName()
                    + (i == runner.stack.size() - 1 ? " (top)" : " (below)") + " -> " + png);
            for (String text : AppRunner.texts(activity)) {
                System.out.println("   " + text);
            }
        }
    }
}
