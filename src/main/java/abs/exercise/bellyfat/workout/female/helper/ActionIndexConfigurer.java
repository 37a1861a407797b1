package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.comm.navigation.ActivityNavigator;

import android.content.Intent;

/**
 * Tells the action viewer which action of the course to show first.
 */
public final class ActionIndexConfigurer implements ActivityNavigator.IntentConfigurer {

    private final int position;

    public ActionIndexConfigurer(int position) {
        this.position = position;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("EXTRA_ACTION_DETAILS_POSITION", position);
    }
}
