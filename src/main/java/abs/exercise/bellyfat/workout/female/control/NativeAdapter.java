package abs.exercise.bellyfat.workout.female.control;

import abs.exercise.bellyfat.workout.female.ads.NativeAdOptions;

import android.view.ViewGroup;

/**
 * Native ad (NativeAdAdapter), driven by NativeAdController.
 */
public interface NativeAdapter {
    void setCallback(AdCallback callback);

    /** load, to be shown with these views */
    void load(NativeAdOptions options);

    /** show in the group */
    void show(ViewGroup group);

    boolean isLoaded();

    void destroy();
}
