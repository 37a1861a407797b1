package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.model.*;
import abs.exercise.bellyfat.workout.female.data.repository.*;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.training.presenter.CourseActionInteractor;
import abs.exercise.bellyfat.workout.female.training.presenter.WorkoutCompletePresenter;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainProbeTest {
    static CourseRecord finishWorkout(int courseId, int seconds) {
        SportsCourse course = SportsCourseRepository.findCourse(courseId, 0);
        new CourseActionInteractor().storeCourse(course);
        TrainingState.getInstance().course = course;
        TrainingState.getInstance().currentIndex = seconds;
        new WorkoutCompletePresenter().clearCache();
        CourseRecord record = TrainingState.getInstance().courseRecord;
        TrainingState.getInstance().reset();
        return record;
    }

    @Test
    public void paging() throws Exception {
        for (int i = 0; i < 25; i++) finishWorkout(i % 20, 100 + i);
        AppRunner runner = new AppRunner();
        Activity home = runner.start(AppRunner.intentOf(".home.HomeActivity"));
        home.findViewById(R.id.tv_workout_record).performClick();
        runner.follow();
        Activity h = runner.topActivity();
        RecyclerView rv = h.findViewById(R.id.tv_recoding);
        System.out.println("== count " + rv.getAdapter().getItemCount());
        AppRunner.savePng(h, new File("/tmp/train-p1.png"));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.scrollBy(0, 5000);
        runner.follow();
        System.out.println("== after scroll count " + rv.getAdapter().getItemCount());
        AppRunner.savePng(h, new File("/tmp/train-p2.png"));
        runner.idle(1);
        System.out.println("== after idle count " + rv.getAdapter().getItemCount() + " toast " + ShadowToast.getTextOfLatestToast());
        rv.scrollBy(0, 5000);
        runner.idle(1);
        System.out.println("== after 2nd scroll count " + rv.getAdapter().getItemCount() + " toast " + ShadowToast.getTextOfLatestToast());
        AppBarLayout bar = h.findViewById(R.id.appbar);
        bar.setExpanded(false, false);
        runner.idle(1);
        System.out.println("== white alpha " + h.findViewById(R.id.toolbar_white).getAlpha() + " black " + h.findViewById(R.id.toolbar_black).getAlpha());
        AppRunner.savePng(h, new File("/tmp/train-p3.png"));
        h.onBackPressed();
        runner.follow();
        System.out.println("== back to " + runner.topActivity());
    }

    @Test
    public void backToHealth() throws Exception {
        finishWorkout(0, 100);
        AppRunner runner = new AppRunner();
        runner.start(AppRunner.intentOf(".home.HomeActivity"));
        Activity h = runner.start(AppRunner.intentOf(".training.TrainRecordingActivity,GO_HEALTH_PAGE=true,START_WITH_ANIMATION=true"));
        AppRunner.savePng(h, new File("/tmp/train-anim.png"));
        h.onBackPressed();
        runner.follow();
        System.out.println("== back to " + runner.topActivity());
    }

    @Test
    public void bonus() throws Exception {
        String id = DeviceInfo.getHashedAndroidId(RuntimeEnvironment.getApplication());
        WeekPlan plan = WeekPlanRepository.findByName(id);
        plan.setDays(1);
        WeekPlanRepository.save(plan);
        FitnessUser user = FitnessUserRepository.findByDeviceId(id);
        System.out.println("== user " + user.getGrowth() + " L" + user.getLevel());
        user.setGrowth(98);
        FitnessUserRepository.save(user);
        finishWorkout(0, 100);
        AppRunner runner = new AppRunner();
        Activity home = runner.start(AppRunner.intentOf(".home.HomeActivity"));
        home.findViewById(R.id.tv_training).performClick();
        runner.follow();
        Activity t = runner.topActivity();
        System.out.println("== tab " + AppRunner.texts(t));
        user = FitnessUserRepository.findByDeviceId(id);
        System.out.println("== user " + user.getGrowth() + " L" + user.getLevel() + " vit " + VitalityRepository.getDao().loadAll());
        AppRunner.savePng(t, new File("/tmp/train-bonus.png"));
    }
}
