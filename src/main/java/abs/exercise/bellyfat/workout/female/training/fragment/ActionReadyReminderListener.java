/*
 * Handles the two buttons of an ActionBackDialog for ActionReadyFragment. Either button writes one
 * preference and then completes the workout; any other view id does nothing.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.training.widget.ActionBackDialog;

import android.view.View;

final class ActionReadyReminderListener implements ActionBackDialog.ActionClickListener {
    private final ActionReadyFragment mActionReadyFragment;

    ActionReadyReminderListener(ActionReadyFragment fragment) {
        mActionReadyFragment = fragment;
    }

    @Override
    public void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.tv_above_btn:
                // Upper button: stores KEY_REST_REMIND as true before completing the workout.
                PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", true);
                mActionReadyFragment.completeWorkout();
                return;
            case R.id.tv_below_btn:
                // Lower button: stores the current time in milliseconds under KEY_CLOSE_APP_TIME
                // before completing the workout.
                PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis());
                mActionReadyFragment.completeWorkout();
                return;
            default:
        }
    }
}
