/*
 * Handles button clicks from an ActionBackDialog on behalf of HomeActivity: two buttons record a
 * preference and then finish the activity, while the close icon only resets its exitPrompted flag.
 */
package abs.exercise.bellyfat.workout.female.home;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.training.widget.ActionBackDialog;

import android.view.View;

final class HomeExitDialogListener implements ActionBackDialog.ActionClickListener {

    private final HomeActivity activity;

    HomeExitDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionClick(View v) {
        switch (v.getId()) {
            case R.id.tv_below_btn:
                // Stores the close moment as epoch milliseconds before finishing.
                PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis());
                activity.finish();
                break;
            case R.id.tv_above_btn:
                PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", true);
                activity.finish();
                break;
            case R.id.iv_close:
                // Dismissing via the close icon leaves the activity open and sets exitPrompted
                // back to false.
                activity.exitPrompted = false;
                break;
            default:
                break;
        }
    }


}
