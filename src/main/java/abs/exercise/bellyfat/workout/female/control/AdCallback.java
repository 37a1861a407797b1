package abs.exercise.bellyfat.workout.female.control;

/**
 * Ad callback the three ad controllers implement: the adapters report through it.
 */
public interface AdCallback {
    /** the ad loaded */
    void onAdLoaded();

    /** the ad failed to load */
    void onAdFailed();

    /** the ad closed */
    void onAdClosed();
}
