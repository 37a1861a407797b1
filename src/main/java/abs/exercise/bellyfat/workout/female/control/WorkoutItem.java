package abs.exercise.bellyfat.workout.female.control;

/**
 * Ad callback the three ad controllers implement: the adapters report through it.
 */
public interface WorkoutItem {
    /** the ad loaded */
    void onStart();

    /** the ad failed to load */
    void onPause();

    /** the ad closed */
    void onFinish();
}
