/*
 * Handles the two buttons of the leave-workout dialog. Both buttons exit the workout, but they
 * first record different preferences, and clicks on any other view are ignored.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.training.widget.ActionBackDialog;

import android.view.View;

final class DialogButtonHandler implements ActionBackDialog.ActionClickListener {
    private final WorkoutDetailsActivity activity;
    DialogButtonHandler(WorkoutDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onActionClick(View view) {
        switch (view.getId()){
            case R.id.tv_above_btn:
                // The upper button sets the rest-reminder flag before leaving.
                PrefsManager.getInstance().putBoolean("KEY_REST_REMIND", true);
                activity.exitWorkout();
                break;
            case R.id.tv_below_btn:
                // The lower button stores the current time in milliseconds under
                // KEY_CLOSE_APP_TIME before leaving.
                PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis());
                activity.exitWorkout();
                break;
            default:break;
        }
    }
}
