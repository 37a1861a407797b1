/*
 * Click listener that calls shareToInstagram on the ActionCompleteFragment it was built with,
 * whatever view it is attached to.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import android.view.View;

final class InstagramShareClickListener implements View.OnClickListener {
    private final ActionCompleteFragment mActionCompleteFragment;

    InstagramShareClickListener(ActionCompleteFragment fragment) {
        mActionCompleteFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        mActionCompleteFragment.shareToInstagram();
    }
}
