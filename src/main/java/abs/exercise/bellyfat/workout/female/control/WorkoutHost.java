package abs.exercise.bellyfat.workout.female.control;

import abs.exercise.bellyfat.workout.female.ads.NativeAdOptions;

import android.view.ViewGroup;

/**
 * Native ad (NativeAdAdapter), driven by NativeAdController.
 */
public interface WorkoutHost {
    /** set the listener */
    void onItemChanged(WorkoutItem item);

    /** load, to be shown with these views */
    void onEvent(NativeAdOptions options);

    /** show in the group */
    void onAttached(ViewGroup group);

    /** loaded */
    boolean isFinished();

    /** destroy */
    void onReset();
}
