/*
 * Handles the reminder settings screen. refresh lists all reminders. saveReminders writes them and
 * then checks all the days again for any enabled reminder that has none checked. The TTS methods
 * play a test phrase or open the store, the TTS settings or the voice data install, each through
 * LanguageHelper with the presenter's context.
 */
package abs.exercise.bellyfat.workout.female.setting.presenter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.helper.LanguageHelper;
import abs.exercise.bellyfat.workout.female.setting.contract.ReminderContract;
import abs.exercise.bellyfat.workout.female.setting.model.ReminderModel;

import android.widget.Toast;

import java.util.List;

public final class ReminderPresenter extends BasePresenterImpl implements ReminderContract.Controller {
    public ReminderPresenter() {
    }

    @Override
    public MvpContract.MvpModel createModel() {
        return new ReminderModel();
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void playTestVoice() {
        // With no model the test tap is ignored; otherwise the current view is passed so the model
        // can show the result dialog.
        if (model != null) {
            ((ReminderContract.Model) model).playTestVoice((ReminderContract.View) getView());
        }
    }

    @Override
    public void openTtsStore() {
        LanguageHelper.openTtsStore(getContext());
    }

    @Override
    public void openTtsSettings() {
        LanguageHelper.openTtsSettings(getContext());
    }

    @Override
    public void installTtsVoiceData() {
        // Without a TTS engine installed, voice data cannot be installed, so the user sees a
        // notice and is sent to the store instead.
        if (!LanguageHelper.isTtsInstalled()) {
            Toast.makeText(getContext(),
                    FitApplication.getInstance().getString(R.string.individual_install_tts_notice),
                    Toast.LENGTH_SHORT).show();
            LanguageHelper.openTtsStore(getContext());
        } else {
            LanguageHelper.installTtsVoiceData(getContext());
        }

    }

    @Override
    public void refresh() {
        ((ReminderContract.View) getView()).showReminders(((ReminderContract.Model) model).getReminders());
    }

    @Override
    public void saveReminders(List<ReminderClass> reminders) {
        ((ReminderContract.Model) model).saveReminders(reminders);
        // For each reminder saved as checked, its days are checked again if none remain; unchecked
        // reminders are left as they are.
        for (ReminderClass reminderClass : reminders) {
            ((ReminderContract.Model) model)
                    .setReminderEnabled(reminderClass.getId(), reminderClass.getIsChecked());
        }
    }

}
