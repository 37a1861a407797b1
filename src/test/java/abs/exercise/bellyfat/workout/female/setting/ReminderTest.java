package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.service.LocalService;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reminder list and editor (landscape, where a reminder's minute posts a notification). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class, qualifiers = "land")
public class ReminderTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void reminderMadeInEditorIsListedFiresAtItsMinuteStopsWhenOffAndDeletesAllItsRows() throws Exception {
        // LocalService as InitService started it; its tick check reads the wall clock, so stay clear of
        // a minute's end and of the whole hours the other notifications use
        startLocalService();
        while (Calendar.getInstance().get(Calendar.SECOND) > 40 || Calendar.getInstance().get(Calendar.MINUTE) == 0) {
            Thread.sleep(1000);
        }
        Calendar now = Calendar.getInstance();
        AppRunner runner = new AppRunner();
        Activity list = runner.start(new Intent(app, SoundSelectActivity.class));
        int before = ReminderClassRepository.loadAll().size();

        click(list.findViewById(R.id.add_reminders));
        runner.follow();
        WorkReminderActivity editor = (WorkReminderActivity) runner.topActivity();
        click(editor.findViewById(R.id.ll_time));
        DialogFragment picker = (DialogFragment) editor.getSupportFragmentManager().getFragments().get(0);
        ((WheelPicker) picker.getView().findViewById(R.id.wheel_hour)).setSelectedItemPosition(now.get(Calendar.HOUR_OF_DAY));
        ((WheelPicker) picker.getView().findViewById(R.id.wheel_minute)).setSelectedItemPosition(now.get(Calendar.MINUTE));
        click(picker.getView().findViewById(R.id.tv_ok));
        click(editor.findViewById(R.id.tv_save));
        runner.follow();

        List<ReminderClass> reminders = ReminderClassRepository.loadAll();
        assertEquals(before + 1, reminders.size());
        ReminderClass made = reminders.get(before);
        assertEquals(7, ReminderDetailRepository.loadByReminderId(made.getId()).size());
        RecyclerView rows = list.findViewById(R.id.rv_reminder_list);
        assertEquals(before + 1, rows.getAdapter().getItemCount());
        assertEquals(String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)),
                ((TextView) rows.getChildAt(before).findViewById(R.id.tv_remind_time)).getText().toString());

        assertEquals(1, tick());

        click(rows.getChildAt(before).findViewById(R.id.reminder_switch));
        assertEquals(false, ReminderClassRepository.findById(made.getId()).getIsChecked());
        assertEquals(0, tick());

        click(rows.getChildAt(before));
        runner.follow();
        click(runner.topActivity().findViewById(R.id.iv_delete));
        runner.follow();
        assertTrue(runner.topActivity() == list);
        assertEquals(before, ReminderClassRepository.loadAll().size());
        assertEquals(0, ReminderDetailRepository.loadByReminderId(made.getId()).size());
    }

    @Test
    public void deletingAReminderLeavesTheOthersOnOrOff() throws Exception {
        // after the delete each row below is bound to the reminder under its old one
        long[] ids = new long[3];
        for (int i = 0; i < 3; i++) {
            ids[i] = ReminderClassRepository.getDao().insert(new ReminderClass(null, i < 2, 0, 8 + i, 0));
        }
        AppRunner runner = new AppRunner();
        Activity list = runner.start(new Intent(app, SoundSelectActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_reminder_list);
        click(rows.getChildAt(rows.getAdapter().getItemCount() - 3));
        runner.follow();
        click(runner.topActivity().findViewById(R.id.iv_delete));
        runner.idle(1);
        assertEquals(true, ReminderClassRepository.findById(ids[1]).getIsChecked());
        assertEquals(false, ReminderClassRepository.findById(ids[2]).getIsChecked());
    }

    /** Creates LocalService as it was last started. */
    static void startLocalService() throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!started.getComponent().getClassName().equals(LocalService.class.getName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(LocalService.class, started).create().startCommand(0, 1);
    }

    /** Clicks as a user does: one click a frame (ButterKnife drops a second one in the same frame). */
    static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends the minute's time tick and counts the notifications it posts. */
    private int tick() {
        notifications.cancelAll();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(notifications).getAllNotifications().size();
    }
}
