package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.DayRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.repository.VitalityRepository;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.home.HomeActivity;
import abs.exercise.bellyfat.workout.female.service.VoicePlayService;
import abs.exercise.bellyfat.workout.female.training.dialog.EndWorkoutDialog;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionCompleteFragment;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionPauseFragment;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionRestFragment;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workout jobs from the home screen's "go": course detail, action viewer, player to complete, quit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class, qualifiers = "w360dp-h640dp")
public class WorkoutJobsTest {

    private AppRunner runner;
    private VoicePlayService voice;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        voice = runner.voice;
        runner.start(AppRunner.intentOf(".home.HomeActivity"));
        runner.topActivity().findViewById(R.id.tv_go).performClick();
        runner.follow();
    }

    /** Runs what the last click posted (ButterKnife re-enables clicks, for every test, from a posted task). */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailListsTheDayAndOffersTheBackDialog() throws Exception {
        Activity detail = runner.topActivity();
        assertTrue(detail instanceof WorkoutDetailsActivity);
        List<String> texts = AppRunner.texts(detail);
        assertTrue(texts.toString(), texts.contains("Week 1 Day 1"));
        assertTrue(texts.toString(), texts.contains("Jumping Jacks") && texts.contains("30 s"));
        assertTrue(texts.toString(), texts.contains("Glute Bridge") && texts.contains("X15"));
        detail.onBackPressed();
        runner.follow();
        assertNotNull(AppRunner.dialogOf(detail));
    }

    @Test
    public void viewerShowsTheTappedActionAndSteps() throws Exception {
        RecyclerView list = runner.topActivity().findViewById(R.id.recycler_action);
        tap(list, list.getChildAt(1));
        runner.follow();
        Activity viewer = runner.topActivity();
        assertTrue(viewer instanceof ActionDetailsActivity);
        assertTrue(AppRunner.texts(viewer).contains("Glute Bridge"));
        assertTrue(AppRunner.texts(viewer).contains("2/6"));
        runner.idle(1);
        viewer.findViewById(R.id.btn_action_switch_next).performClick();
        runner.follow();
        assertTrue(AppRunner.texts(viewer).contains("Donkey Kicks"));
        assertTrue(AppRunner.texts(viewer).contains("3/6"));
    }

    @Test
    public void playerRunsTheWorkoutToCompleteAndStoresItFinished() throws Exception {
        runner.topActivity().findViewById(R.id.button_start).performClick();
        runner.follow();
        FragmentActivity player = (FragmentActivity) runner.topActivity();
        assertTrue(player instanceof ActionMainActivity);
        assertTrue(voice.backgroundPlayer.isPlaying());
        runner.idle(15);
        player.findViewById(R.id.layout_pause).performClick();
        runner.idle(5);
        int count = TrainingState.getInstance().count;
        assertTrue(count > 0 && find(player, ActionPauseFragment.class) != null && !voice.backgroundPlayer.isPlaying());
        player.findViewById(R.id.ic_pause_restore).performClick();
        runner.idle(1);
        assertEquals(count + 1, TrainingState.getInstance().count);
        // rests come between actions; one is skipped
        boolean skipped = false;
        for (int s = 0; s < 600 && find(player, ActionCompleteFragment.class) == null; s++) {
            runner.idle(1);
            if (!skipped && find(player, ActionRestFragment.class) != null) {
                player.findViewById(R.id.view_skip).performClick();
                runner.follow();
                assertNull(find(player, ActionRestFragment.class));
                skipped = true;
            }
        }
        assertTrue(skipped);
        assertNotNull(find(player, ActionCompleteFragment.class));
        assertFalse(voice.backgroundPlayer.isPlaying());
        CourseRecord record = lastRecord();
        assertTrue(record.getIsFinish());
        assertTrue(record.getTime() >= 200000L);
        assertTrue(record.getCalories() > 0);
        assertTrue(DayRecordRepository.getDao().loadAll().get(0).isFinish());
        // the vitality the workout earned is the user's score
        int earned = VitalityRepository.getDao().loadAll().stream().mapToInt(VitalityRecord::getGrowth).sum();
        assertTrue(earned > 5);
        assertEquals(earned, FitnessUserRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(player)).getGrowth());
        runner.idle(4);
        // the summary counts up to the workout's time and kcal
        assertEquals(DateHelper.formatDuration(record.getTime() / 1000), ((TextView) player.findViewById(R.id.txt_time)).getText().toString());
        assertEquals(String.valueOf(record.getCalories()), ((TextView) player.findViewById(R.id.txt_kcal)).getText().toString());
        // home, stopped meanwhile, asked for the rate request: it shows when home comes back
        Activity home = closeToHome(player);
        assertTrue(AppRunner.texts(home).contains(player.getString(R.string.workout_rate_title)));
    }

    @Test
    public void finishingDay7ShowsTheWeekMilestoneThenHomeOpensDay8() throws Exception {
        PrefsManager.getInstance().putInt("KEY_FIRST_COURSE_CONTINUOUS_DAYS", 6);
        Activity home = runner.start(AppRunner.intentOf(".home.HomeActivity"));
        home.findViewById(R.id.tv_go).performClick();
        runner.follow();
        runner.topActivity().findViewById(R.id.button_start).performClick();
        runner.follow();
        FragmentActivity player = (FragmentActivity) runner.topActivity();
        for (int s = 0; s < 600 && find(player, ActionCompleteFragment.class) == null; s++) {
            runner.idle(1);
        }
        assertTrue(AppRunner.texts(player).contains(player.getString(R.string.wonderful_content, "1/4")));
        assertEquals(6, lastRecord().getCourseId());
        assertTrue(lastRecord().getIsFinish());
        assertTrue(closeToHome(player) == home);
        runner.idle(1);
        home.findViewById(R.id.tv_go).performClick();
        assertEquals(7, ActionCache.getInstance().course.getCourseId());
    }

    @Test
    public void quittingMidWayStoresTheWorkoutUnfinished() throws Exception {
        runner.topActivity().findViewById(R.id.button_start).performClick();
        runner.follow();
        Activity player = runner.topActivity();
        runner.idle(20);
        runner.top().pause().stop();
        NotificationManager notifications = (NotificationManager) player.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(1));
        runner.top().restart().resume();
        runner.follow();
        player.onBackPressed();
        runner.follow();
        assertNull(shadowOf(notifications).getNotification(1));
        player.onBackPressed();
        runner.follow();
        AppRunner.dialogOf(player).findViewById(R.id.tv_below_btn).performClick();
        runner.follow();
        assertTrue(player.isFinishing());
        CourseRecord record = lastRecord();
        assertFalse(record.getIsFinish());
        assertTrue(record.getTime() >= 10000L);
    }

    @Test
    public void actionWithoutDurationTicksEachSecondAndTheEndDialogQuits() throws Exception {
        runner.topActivity().findViewById(R.id.button_start).performClick();
        runner.follow();
        FragmentActivity player = (FragmentActivity) runner.topActivity();
        ActionCache.getInstance().actions.get(1).setDuration(0); // Glute Bridge, counted
        runner.idle(1);
        player.findViewById(R.id.btn_action_switch_next).performClick();
        runner.idle(15);
        int count = TrainingState.getInstance().count; // a tick a second, not all at once
        assertTrue(count > 0 && count < 15 && find(player, ActionRestFragment.class) == null);
        new EndWorkoutDialog().display(player.getSupportFragmentManager());
        runner.follow();
        AppRunner.dialogOf(player).findViewById(R.id.btn_close_ok).performClick();
        runner.follow();
        assertTrue(player.isFinishing());
        CourseRecord record = lastRecord();
        assertFalse(record.getIsFinish());
        assertTrue(record.getTime() >= 5000L);
    }

    @Test
    public void musicServiceReleasesAllItsPlayersWhenDestroyed() {
        ServiceController<VoicePlayService> service = Robolectric.buildService(VoicePlayService.class).create();
        MediaPlayer timeUp = service.get().timeUpPlayer, timer = service.get().timerPlayer;
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(timeUp).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(timer).getState());
    }

    /** Closes the complete screen, which leads through the history and the health page back to home. */
    private Activity closeToHome(Activity player) throws Exception {
        player.findViewById(R.id.iv_toolbar_back).performClick();
        runner.follow();
        assertTrue(player.isFinishing());
        assertTrue(runner.topActivity() instanceof TrainRecordingActivity);
        runner.topActivity().onBackPressed();
        runner.follow();
        runner.topActivity().onBackPressed();
        runner.follow();
        assertTrue(runner.topActivity() instanceof HomeActivity);
        return runner.topActivity();
    }

    private static Object find(FragmentActivity activity, Class<?> type) {
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    private static CourseRecord lastRecord() {
        List<CourseRecord> records = CourseRecordRepository.getDao().loadAll();
        assertEquals(1, records.size());
        return records.get(0);
    }

    private static void tap(View parent, View child) {
        long now = SystemClock.uptimeMillis();
        float x = child.getX() + child.getWidth() / 2f, y = child.getY() + child.getHeight() / 2f;
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

}
