package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionCompleteFragment;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionRestFragment;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The workout jobs from the home screen's "go": course detail, action viewer, player to complete, quit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class, qualifiers = "w360dp-h640dp")
public class WorkoutJobsTest {

    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // Rx timers run on the main looper and read Robolectric's clock, so periodic ticks stay one period apart.
        Scheduler clock = new LooperClock();
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled"); f.setAccessible(true); System.out.println("DBG enabled " + f.get(null));
        runner.start(AppRunner.intentOf(".home.HomeActivity"));
        runner.topActivity().findViewById(R.id.tv_go).performClick();
        runner.follow();
        for (Object c : runner.stack) System.out.println("DBG stack " + ((org.robolectric.android.controller.ActivityController) c).get());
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
        System.out.println("DBG list " + list.getChildCount() + " " + list.getChildAt(1).getY() + " h=" + list.getChildAt(1).getHeight() + " " + list.getWidth());
        tap(list, list.getChildAt(1));
        System.out.println("DBG next " + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        runner.follow();
        for (Object c : runner.stack) System.out.println("DBG stack2 " + ((org.robolectric.android.controller.ActivityController) c).get());
        Activity viewer = runner.topActivity();
        assertTrue(viewer instanceof ActionDetailsActivity);
        System.out.println("DBG texts " + AppRunner.texts(viewer));
        assertTrue(AppRunner.texts(viewer).contains("Glute Bridge"));
        assertTrue(AppRunner.texts(viewer).contains("2/6"));
        viewer.findViewById(R.id.btn_action_switch_next).performClick();
        assertTrue(AppRunner.texts(viewer).contains("Donkey Kicks"));
        assertTrue(AppRunner.texts(viewer).contains("3/6"));
    }

    @Test
    public void playerRunsTheWorkoutToCompleteAndStoresItFinished() throws Exception {
        runner.topActivity().findViewById(R.id.button_start).performClick();
        runner.follow();
        FragmentActivity player = (FragmentActivity) runner.topActivity();
        assertTrue(player instanceof ActionMainActivity);
        boolean rested = false;
        for (int s = 0; s < 600 && find(player, ActionCompleteFragment.class) == null; s++) {
            runner.idle(1);
            rested |= find(player, ActionRestFragment.class) != null;
        }
        assertTrue(rested);
        assertNotNull(find(player, ActionCompleteFragment.class));
        CourseRecord record = lastRecord();
        assertTrue(record.getIsFinish());
        assertTrue(record.getTime() >= 200000L);
        assertTrue(record.getCalories() > 0);
    }

    @Test
    public void quittingMidWayStoresTheWorkoutUnfinished() throws Exception {
        runner.topActivity().findViewById(R.id.button_start).performClick();
        runner.follow();
        Activity player = runner.topActivity();
        runner.idle(20);
        player.onBackPressed();
        runner.follow();
        AppRunner.dialogOf(player).findViewById(R.id.tv_below_btn).performClick();
        runner.follow();
        assertTrue(player.isFinishing());
        CourseRecord record = lastRecord();
        assertFalse(record.getIsFinish());
        assertTrue(record.getTime() >= 10000L);
    }

    private static Object find(FragmentActivity activity, Class<?> type) {
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    private static CourseRecord lastRecord() {
        List<CourseRecord> records = CourseRecordRepository.loadAll();
        assertEquals(1, records.size());
        return records.get(0);
    }

    private static void tap(View parent, View child) {
        long now = SystemClock.uptimeMillis();
        float x = child.getX() + child.getWidth() / 2f, y = child.getY() + child.getHeight() / 2f;
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The main looper's scheduler with Robolectric's clock as its time. */
    private static final class LooperClock extends Scheduler {
        private final Scheduler main = AndroidSchedulers.from(Looper.getMainLooper());

        @Override
        public long now(TimeUnit unit) {
            return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public Worker createWorker() {
            Worker worker = main.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(run, delay, unit);
                }

                @Override
                public long now(TimeUnit unit) {
                    return LooperClock.this.now(unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }
}
