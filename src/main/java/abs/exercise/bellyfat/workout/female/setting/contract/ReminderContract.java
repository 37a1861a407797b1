/*
 * MVP contract for the reminder settings screen. The controller saves and refreshes reminder
 * lists, plays a test voice and opens TTS store, settings or voice-data install flows. The model
 * stores and returns ReminderClass lists, toggles one reminder by id, and plays the test voice
 * against a given view.
 */
package abs.exercise.bellyfat.workout.female.setting.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;

import java.util.List;

public interface ReminderContract {
    interface View extends MvpContract.BaseView {

        void showReminders(List<ReminderClass> reminders);

        void showVoiceTestDialog();
    }

    interface Controller extends MvpContract.MvpPresenter<View> {

        void saveReminders(List<ReminderClass> reminders);

        void playTestVoice();

        void openTtsStore();

        void openTtsSettings();

        void installTtsVoiceData();

        void refresh();
    }

    interface Model extends MvpContract.MvpModel {
        void playTestVoice(View view);

        /**
         * The id is a boxed Long, unlike the primitive long ids in the detail contract.
         */
        void setReminderEnabled(Long id, boolean enabled);

        void saveReminders(List<ReminderClass> reminders);

        List<ReminderClass> getReminders();
    }
}
