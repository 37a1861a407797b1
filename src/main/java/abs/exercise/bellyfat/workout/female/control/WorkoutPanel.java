package abs.exercise.bellyfat.workout.female.control;

import android.view.ViewGroup;

/**
 * Banner ad (BannerAdAdapter), driven by BannerController.
 */
public interface WorkoutPanel {
    /** load */
    void reset();

    /** set the listener */
    void bindItem(WorkoutItem item);

    /** show in the group */
    void attachTo(ViewGroup group);

    /** loaded */
    boolean isAttached();

    /** destroy */
    void detach();
}
