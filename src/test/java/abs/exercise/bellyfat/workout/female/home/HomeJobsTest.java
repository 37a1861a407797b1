package abs.exercise.bellyfat.workout.female.home;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.home.list.DayListAdapter;
import abs.exercise.bellyfat.workout.female.setting.AboutAppActivity;
import abs.exercise.bellyfat.workout.female.setting.SoundSelectActivity;
import abs.exercise.bellyfat.workout.female.training.TrainRecordingActivity;
import abs.exercise.bellyfat.workout.female.training.WorkoutDetailsActivity;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen with its three plans, course start, plan complete dialog, drawer and back; select plan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class HomeJobsTest {

    private final AppRunner runner = new AppRunner();
    private final Application app = RuntimeEnvironment.getApplication();

    private HomeActivity home() throws Exception {
        return (HomeActivity) runner.start(new Intent(app, HomeActivity.class));
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private void openDrawer(HomeActivity home) throws Exception {
        runner.idle(1);
        home.findViewById(R.id.iv_sliding_bar_layout).performClick();
        runner.idle(1);
    }

    @Test
    public void threePlansOf28DaysWithDoneDaysAndTodayMarked() throws Exception {
        PrefsManager.getInstance().putInt("KEY_SECOND_COURSE_CONTINUOUS_DAYS", 3);
        PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 1);
        HomeActivity home = home();
        BGABanner plans = home.findViewById(R.id.home_banner);
        assertEquals(4, plans.getViewPager().getAdapter().getCount()); // the three plans and the app list
        assertEquals(1, plans.getCurrentItem());
        assertEquals("25 days left", ((TextView) home.secondStageView.findViewById(R.id.tv_dat_left)).getText().toString());
        RecyclerView days = home.secondStageView.findViewById(R.id.stage_list);
        DayListAdapter adapter = (DayListAdapter) days.getAdapter();
        assertEquals(28, adapter.getItemCount());
        assertEquals(R.drawable.ic_main_completes, adapter.days.get(2).currentStep);
        assertTrue(days.findViewHolderForAdapterPosition(3).itemView.isSelected());
        assertEquals(R.drawable.ic_main_arrows_back, adapter.days.get(4).currentStep);
    }

    @Test
    public void dayOpensCourseDetailAndALaterDayAsksToFinishThePreviousOnes() throws Exception {
        PrefsManager.getInstance().putInt("KEY_FIRST_COURSE_CONTINUOUS_DAYS", 2);
        home();
        runner.click("Day 1");
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkoutDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("item", detail.getStringExtra("EXTRA_WORKOUT_DETAILS_START_TYPE"));
        assertEquals(0, ActionCache.getInstance().course.getCourseId());
        runner.click("Day 5");
        assertTrue(AppRunner.texts(runner.topActivity()).contains(app.getString(R.string.please_finish_previous)));
        runner.click("Start day 3");
        assertEquals(WorkoutDetailsActivity.class.getName(), nextStarted());
        assertEquals(2, ActionCache.getInstance().course.getCourseId());
        // GO opens the current page's day: day 3 here, day 1 of the plan with no progress
        HomeActivity home = (HomeActivity) runner.topActivity();
        runner.click(app.getString(R.string.home_go));
        assertEquals(WorkoutDetailsActivity.class.getName(), nextStarted());
        assertEquals(2, ActionCache.getInstance().course.getCourseId());
        ((BGABanner) home.findViewById(R.id.home_banner)).setCurrentItem(1);
        runner.idle(1);
        runner.click(app.getString(R.string.home_go));
        assertEquals(WorkoutDetailsActivity.class.getName(), nextStarted());
        assertEquals(0, ActionCache.getInstance().course.getCourseId());
        assertEquals(1, ActionCache.getInstance().course.getCourseType());
    }

    @Test
    public void completedPlanOffersTheNextOne() throws Exception {
        PrefsManager.getInstance().putInt("KEY_FIRST_COURSE_CONTINUOUS_DAYS", 28);
        HomeActivity home = home();
        assertTrue(AppRunner.texts(home).contains("You have completed Butt Workout. Start Abs Workout now?"));
        runner.click(app.getString(R.string.common_dialog_positive_btn_text));
        assertEquals(1, ((BGABanner) home.findViewById(R.id.home_banner)).getCurrentItem());
        assertEquals(1, PrefsManager.getInstance().getInt("KEY_GUIDE_PAGE", 0));
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        HomeActivity home = home();
        String[] entries = {"Select plan", "Workout record", "Physical data", "Voice and reminders", "About us",
                "Rate us", "Feedback"};
        String[] screens = {SelectPlanActivity.class.getName(), TrainRecordingActivity.class.getName(),
                PhysicalActivity.class.getName(), SoundSelectActivity.class.getName(),
                AboutAppActivity.class.getName(), Intent.ACTION_VIEW, Intent.ACTION_SENDTO};
        for (int i = 0; i < entries.length; i++) {
            openDrawer(home);
            runner.click(entries[i]);
            assertEquals(screens[i], nextStarted());
        }
    }

    @Test
    public void backClosesTheDrawerThenShowsTheExitDialog() throws Exception {
        HomeActivity home = home();
        openDrawer(home);
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        runner.idle(1);
        assertFalse(home.mSlideMenu.isDrawerOpen(Gravity.LEFT));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        runner.idle(1);
        assertTrue(AppRunner.texts(home).contains("Start day 1"));
    }

    @Test
    public void selectedPlanIsTheOneHomeShows() throws Exception {
        HomeActivity home = home();
        openDrawer(home);
        runner.click("Select plan");
        runner.follow();
        assertTrue(runner.topActivity() instanceof SelectPlanActivity);
        runner.click("Legs Workout");
        runner.follow();
        assertTrue(runner.topActivity() == home);
        assertEquals(2, ((BGABanner) home.findViewById(R.id.home_banner)).getCurrentItem());
    }
}
