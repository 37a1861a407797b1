package abs.exercise.bellyfat.workout.female.control;

/**
 * Interstitial ad (InterstitialAdAdapter), driven by InterstitialController.
 */
public interface WorkoutControl {
    /** load */
    void start();

    /** set the listener */
    void load(WorkoutItem item);

    /** show */
    void pause();

    /** loaded */
    boolean isRunning();

    /** destroy */
    void stop();
}
