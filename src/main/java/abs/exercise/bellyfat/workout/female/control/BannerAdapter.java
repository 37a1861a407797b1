package abs.exercise.bellyfat.workout.female.control;

import android.view.ViewGroup;

/**
 * Banner ad (BannerAdAdapter), driven by BannerController.
 */
public interface BannerAdapter {
    void load();

    void setCallback(AdCallback callback);

    /** show in the group */
    void show(ViewGroup group);

    boolean isLoaded();

    void destroy();
}
