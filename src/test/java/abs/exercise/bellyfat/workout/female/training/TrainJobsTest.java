package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.repository.VitalityRepository;
import abs.exercise.bellyfat.workout.female.data.repository.WeekPlanRepository;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.home.PhysicalActivity;
import abs.exercise.bellyfat.workout.female.training.presenter.CourseActionInteractor;
import abs.exercise.bellyfat.workout.female.training.presenter.TrainingRecordInteractor;
import abs.exercise.bellyfat.workout.female.training.presenter.WorkoutCompleteInteractor;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Training history, weekly goal and the training tab, from the home drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class, qualifiers = "w360dp-h640dp")
public class TrainJobsTest {

    private static final long DAY = 86400000L;
    private final AppRunner runner = new AppRunner();
    private Activity home;

    @Before
    public void installedYesterday() throws Exception {
        // Robolectric leaves firstInstallTime at 1970; the date strip starts at the install date.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - DAY;
        home = runner.start(AppRunner.intentOf(".home.HomeActivity"));
    }

    @Test
    public void historyShowsTwoWorkoutsOnTwoDays() throws Exception {
        CourseRecord yesterday = finishWorkout(0, 300);
        yesterday.setDate(new Date(yesterday.getDate().getTime() - DAY));
        yesterday.setDateTime(yesterday.getDateTime() - DAY);
        CourseRecordRepository.save(yesterday);
        CourseRecord today = finishWorkout(1, 240);

        home.findViewById(R.id.tv_workout_record).performClick();
        runner.follow();
        Activity history = runner.topActivity();
        assertTrue(history instanceof TrainRecordingActivity);
        assertEquals(String.valueOf((yesterday.getTime() + today.getTime()) / 60000), text(history, R.id.tv_total));
        assertEquals("2", text(history, R.id.tv_total_days));
        assertEquals(String.valueOf(yesterday.getCalories() + today.getCalories()), text(history, R.id.tv_total_k_cal));

        List<String> dates = new ArrayList<>();
        RecyclerView records = history.findViewById(R.id.tv_recoding);
        for (int i = 0; i < records.getChildCount(); i++) {
            dates.add(((TextView) records.getChildAt(i).findViewById(R.id.tv_data)).getText().toString());
        }
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals(DateHelper.formatDateWithPattern(today.getDate(), "MM/dd"), dates.get(0));
        assertEquals(DateHelper.formatDateWithPattern(yesterday.getDate(), "MM/dd"), dates.get(1));

        // a finished day shows the finish mark in place of its day of month
        List<String> strip = new ArrayList<>();
        RecyclerView days = history.findViewById(R.id.rl_list);
        days.scrollToPosition(0); // on a Sunday the strip has 8 days, yesterday first
        runner.follow();
        for (int i = 0; i < days.getChildCount(); i++) {
            strip.add(((TextView) days.getChildAt(i).findViewById(R.id.tv_sun_date)).getText().toString());
        }
        assertEquals(strip.toString(), 2, strip.stream().filter(String::isEmpty).count());
        assertFalse(strip.contains(String.valueOf(DateHelper.getDayOfMonth(today.getDate().getTime()))));
        assertFalse(strip.contains(String.valueOf(DateHelper.getDayOfMonth(yesterday.getDate().getTime()))));

        // collapsing the header fades the white toolbar out over the dark one, and the screen settles
        ((AppBarLayout) history.findViewById(R.id.appbar)).setExpanded(false, false);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
        assertTrue(history.findViewById(R.id.toolbar_white).getAlpha() < 0.5f);
    }

    @Test
    public void backFromTheHistoryAfterAWorkoutGoesToTheHealthPage() throws Exception {
        runner.start(AppRunner.intentOf(".training.TrainRecordingActivity,GO_HEALTH_PAGE=true")).onBackPressed();
        runner.follow();
        assertTrue(runner.topActivity() instanceof PhysicalActivity);
    }

    @Test
    public void weeklyGoalSavesAndTheTabShowsIt() throws Exception {
        RecyclerView tab = openTrainingTab();
        tab.getChildAt(1).performClick();
        runner.follow();
        Activity goal = runner.topActivity();
        assertTrue(goal instanceof PlaningTrainingPlansActivity);
        goal.findViewById(R.id.tv_days).performClick();
        pick(goal, 1);
        goal.findViewById(R.id.tv_week_days).performClick();
        pick(goal, 4);
        assertEquals("Monday", text(goal, R.id.tv_days));
        goal.findViewById(R.id.tv_save).performClick();
        runner.follow();

        WeekPlan plan = WeekPlanRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(RuntimeEnvironment.getApplication()));
        assertEquals(1, plan.getStartDay());
        assertEquals(5, plan.getDays());
        assertTrue(runner.topActivity() instanceof PhysicalActivity);
        assertTrue(AppRunner.texts(runner.topActivity()).contains("Weekly goal 0/5"));
    }

    @Test
    public void tabRowsLeadToHistoryGoalAndCourses() throws Exception {
        finishWorkout(2, 200);
        finishWorkout(2, 1, 200); // the same day of another plan
        RecyclerView tab = openTrainingTab();
        assertEquals("1", ((TextView) tab.getChildAt(0).findViewById(R.id.tv_continued)).getText().toString());
        assertTrue(AppRunner.texts(runner.topActivity()).contains("Weekly goal 1/3"));

        tab.getChildAt(0).performClick();
        assertTrue(next() instanceof TrainRecordingActivity);
        tab.getChildAt(1).performClick();
        assertTrue(next() instanceof PlaningTrainingPlansActivity);
        RecyclerView mine = tab.getChildAt(2).findViewById(R.id.rv_my_training);
        assertEquals(2, mine.getAdapter().getItemCount());
        for (int type = 0; type < 2; type++) {
            mine.getChildAt(type).performClick();
            assertTrue(next() instanceof WorkoutDetailsActivity);
            assertEquals(2, ActionCache.getInstance().course.getCourseId());
            assertEquals(type, ActionCache.getInstance().course.getCourseType());
        }
        tab.scrollBy(0, 300);
        runner.follow();
        tab.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(next() instanceof WorkoutDetailsActivity);
        assertEquals(SportsCourseRepository.loadAll().get(0).getId(), ActionCache.getInstance().course.getId());
    }

    @Test
    public void historyPagesTwentyAtATimeThenSaysNoMore() throws Exception {
        for (int i = 0; i < 25; i++) {
            finishWorkout(i % 20, 100);
        }
        home.findViewById(R.id.tv_workout_record).performClick();
        runner.follow();
        RecyclerView records = runner.topActivity().findViewById(R.id.tv_recoding);
        assertEquals(20, records.getAdapter().getItemCount());
        records.scrollBy(0, 10000);
        runner.follow();
        assertEquals(21, records.getAdapter().getItemCount()); // the loading footer
        runner.idle(1);
        assertEquals(25, records.getAdapter().getItemCount());
        records.scrollBy(0, 10000);
        runner.idle(1);
        assertEquals("No more", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stripOfAnInstallOverAYearOldMarksToday() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 400 * DAY;
        CourseRecord today = finishWorkout(0, 100);
        home.findViewById(R.id.tv_workout_record).performClick();
        runner.follow();
        RecyclerView days = runner.topActivity().findViewById(R.id.rl_list);
        List<String> strip = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            strip.add(((TextView) days.getChildAt(i).findViewById(R.id.tv_sun_date)).getText().toString());
        }
        assertEquals(strip.toString(), 1, strip.stream().filter(String::isEmpty).count());
        assertFalse(strip.contains(String.valueOf(DateHelper.getDayOfMonth(today.getDate().getTime()))));
        // scrolled back, the cells that showed today's mark show earlier days plainly
        days.scrollBy(-1000, 0);
        runner.follow();
        for (int i = 0; i < days.getChildCount(); i++) {
            assertNull(days.getChildAt(i).findViewById(R.id.tv_sun_date).getBackground());
        }
    }

    @Test
    public void streakIsResetOnlyWithoutWorkoutsYesterdayAndToday() {
        PrefsManager.getInstance().putInt("KEY_CURRENT_CONTINUE_DAY", 3);
        new TrainingRecordInteractor().onCreate();
        assertEquals(0, PrefsManager.getInstance().getInt("KEY_CURRENT_CONTINUE_DAY", -1));
        finishWorkout(0, 100);
        PrefsManager.getInstance().putInt("KEY_CURRENT_CONTINUE_DAY", 1);
        new TrainingRecordInteractor().onCreate();
        assertEquals(1, PrefsManager.getInstance().getInt("KEY_CURRENT_CONTINUE_DAY", -1));
    }

    @Test
    public void reachingTheWeeklyGoalGivesItsBonusOnceAndLevelsUp() throws Exception {
        String id = DeviceInfo.getHashedAndroidId(RuntimeEnvironment.getApplication());
        WeekPlan plan = WeekPlanRepository.findByDeviceId(id);
        plan.setDays(1);
        WeekPlanRepository.save(plan);
        FitnessUser user = FitnessUserRepository.findByDeviceId(id);
        user.setGrowth(98);
        FitnessUserRepository.save(user);
        finishWorkout(0, 100);
        openTrainingTab();
        assertTrue(AppRunner.texts(runner.topActivity()).contains("Level up! You reached level 2"));
        assertEquals(103, FitnessUserRepository.findByDeviceId(id).getGrowth());
        runner.topActivity().finish();
        runner.follow();
        openTrainingTab();
        assertEquals(103, FitnessUserRepository.findByDeviceId(id).getGrowth());
        assertEquals(1, VitalityRepository.getDao().loadAll().size());
    }

    private static CourseRecord finishWorkout(int courseId, int seconds) {
        return finishWorkout(courseId, 0, seconds);
    }

    /** A workout of the plan stored as "start" stores it and finished as the complete screen does. */
    private static CourseRecord finishWorkout(int courseId, int type, int seconds) {
        SportsCourse course = SportsCourseRepository.findCourse(courseId, type);
        new CourseActionInteractor().storeCourse(course);
        TrainingState.getInstance().course = course;
        TrainingState.getInstance().elapsedSeconds = seconds;
        new WorkoutCompleteInteractor().saveFinishedRecord();
        CourseRecord record = TrainingState.getInstance().courseRecord;
        TrainingState.getInstance().reset();
        return record;
    }

    private RecyclerView openTrainingTab() throws Exception {
        home.findViewById(R.id.tv_training).performClick();
        runner.follow();
        return runner.topActivity().findViewById(R.id.rv_train_content);
    }

    /** The activity a tap opened; then back to the tab. */
    private Activity next() throws Exception {
        runner.follow();
        Activity opened = runner.topActivity();
        opened.finish();
        runner.follow();
        return opened;
    }

    /** Drags the picker's wheel until the wanted row is in the middle, then taps OK. */
    private void pick(Activity activity, int position) throws Exception {
        runner.follow();
        Dialog dialog = AppRunner.dialogOf(activity);
        WheelPicker wheel = dialog.findViewById(R.id.wheel_pick);
        long now = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        while (wheel.getCurrentItemPosition() != position) {
            y += wheel.getCurrentItemPosition() < position ? -1 : 1;
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        dialog.findViewById(R.id.tv_ok).performClick();
        runner.follow();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
