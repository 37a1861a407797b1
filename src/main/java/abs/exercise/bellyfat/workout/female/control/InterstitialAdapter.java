package abs.exercise.bellyfat.workout.female.control;

/**
 * Interstitial ad (InterstitialAdAdapter), driven by InterstitialController.
 */
public interface InterstitialAdapter {
    void load();

    void setCallback(AdCallback callback);

    void show();

    boolean isLoaded();

    void destroy();
}
