package abs.exercise.bellyfat.workout.female.helper;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.functions.Function;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

public class DateHelperTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Weights and records of one day share one key, which reads back as the start of that day. */
    @Test
    public void dayKeyNamesTheDayAndParsesToItsStart() {
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(2024, Calendar.MARCH, 9, 15, 30, 12);
        Calendar morning = Calendar.getInstance();
        morning.set(2024, Calendar.MARCH, 9, 0, 0, 1);

        String key = DateHelper.formatDate(afternoon.getTime());
        assertEquals("2024-03-09", key);
        assertEquals(key, DateHelper.formatDate(morning.getTime()));
        assertEquals(DateHelper.startOfDay(afternoon.getTimeInMillis()).getTime(), DateHelper.parseDateToMillis(key));
    }

    /** The splash and workout countdowns see n, n-1 ... 0, one a second. */
    @Test
    public void countdownEmitsDownToZeroOncePerSecond() {
        final TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler scheduler) {
                return clock;
            }
        });
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(new Function<Callable<Scheduler>, Scheduler>() {
            @Override
            public Scheduler apply(Callable<Scheduler> scheduler) {
                return Schedulers.trampoline();
            }
        });
        RxAndroidPlugins.setMainThreadSchedulerHandler(new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler scheduler) {
                return Schedulers.trampoline();
            }
        });

        TestObserver<Integer> observer = DateHelper.countdown(3).test();
        clock.advanceTimeBy(0, TimeUnit.SECONDS);
        observer.assertValues(3);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        observer.assertValues(3, 2, 1).assertNotComplete();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        observer.assertValues(3, 2, 1, 0).assertComplete();
    }
}
