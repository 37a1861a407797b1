package abs.exercise.bellyfat.workout.female.data;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.DatabaseUpgradeHelper;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.repository.WeekPlanRepository;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.training.presenter.CourseActionInteractor;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two databases and the bus, as FitApplication sets them up behind the signature check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class DataLayerTest {

    private final FitApplication app = FitApplication.getInstance();

    @Test
    public void contentDatabaseListsThreePlansOf28DaysAndADaysActions() {
        assertTrue(app.getDatabasePath("abs-sports-db").exists());
        for (int type = 0; type < 3; type++) {
            List<SportsCourse> days = SportsCourseRepository.loadByType(type);
            assertEquals(28, days.size());
            for (int day = 0; day < 28; day++) {
                assertEquals(day, days.get(day).getCourseId());
            }
        }
        SportsCourse day = SportsCourseRepository.findCourse(0, SportsCourse.TYPE_ABS);
        ArrayList<SportsAction> actions = new CourseActionInteractor().loadCourseActions(day);
        assertEquals(day.getExercise().size(), actions.size());
        assertEquals("Jumping Jacks", actions.get(0).getName());
        assertEquals("Crunches", actions.get(1).getName());
        assertEquals(day.getExercise().get(1).getTime(), actions.get(1).getTime());
    }

    @Test
    public void userDatabaseKeepsAFinishedRecordAndTheWeekPlan() {
        CourseRecord record = new CourseRecord(null, new Date(), System.currentTimeMillis(), 3, 1, "Abs", 0, 0, false);
        CourseRecordRepository.insert(record);
        record.setFinish(true);
        CourseRecordRepository.save(record);
        CourseRecordRepository.getDao().detachAll();
        List<CourseRecord> today = CourseRecordRepository.loadFinishedToday();
        assertEquals(1, today.size());
        assertTrue(today.get(0).getIsFinish());
        assertEquals(3, today.get(0).getCourseId());

        String deviceId = DeviceInfo.getHashedAndroidId(app);
        WeekPlan plan = WeekPlanRepository.findByDeviceId(deviceId);
        plan.setDays(5);
        WeekPlanRepository.save(plan);
        WeekPlanRepository.getDao().detachAll();
        assertEquals(5, WeekPlanRepository.findByDeviceId(deviceId).getDays());
    }

    @Test
    public void upgradeFromVersion1AddsTheHourColumnAndTheReminderTables() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old-db"), null);
        old.execSQL("CREATE TABLE FITNESS_USER (_id INTEGER PRIMARY KEY AUTOINCREMENT, DEVICE_ID TEXT)");
        old.execSQL("INSERT INTO FITNESS_USER (DEVICE_ID) VALUES ('d')");
        old.setVersion(1);
        old.close();
        SQLiteDatabase db = new DatabaseUpgradeHelper(app, "old-db").getWritableDatabase();
        android.database.Cursor user = db.rawQuery("SELECT HOUR FROM FITNESS_USER", null);
        assertTrue(user.moveToFirst());
        assertEquals(20, user.getInt(0));
        user.close();
        db.rawQuery("SELECT COURSE_ID, REMIND_ID FROM REMINDER_DETAIL", null).close();
        db.rawQuery("SELECT COURSE_ID, HOUR FROM REMINDER_CLASS", null).close();
    }

    @Test
    public void aPostFromAnotherThreadReachesASubscriberOnTheMainThread() throws Exception {
        final List<Thread> received = new ArrayList<>();
        Object screen = new Object() {
            @Subscribe
            public void onFinishReceive(FinishEvent event) {
                received.add(Thread.currentThread());
            }
        };
        EventBus.register(screen);
        Thread poster = new Thread(() -> EventBus.post(new FinishEvent()));
        poster.start();
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(Looper.getMainLooper().getThread(), received.get(0));
    }
}
