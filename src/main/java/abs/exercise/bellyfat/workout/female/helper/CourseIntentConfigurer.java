package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.comm.navigation.ActivityNavigator;

import android.content.Intent;

/**
 * Tells the course detail screen how it was started ("go", "banner", "back").
 */
public final class CourseIntentConfigurer implements ActivityNavigator.IntentConfigurer {

    private final String startType;

    public CourseIntentConfigurer(String startType) {
        this.startType = startType;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("EXTRA_WORKOUT_DETAILS_START_TYPE", startType);
    }
}
