/*
 * Click listener that calls shareToFacebook on the ActionCompleteFragment it was built with,
 * whatever view it is attached to.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import android.view.View;

final class FacebookShareClickListener implements View.OnClickListener {
    private final ActionCompleteFragment mActionCompleteFragment;

    FacebookShareClickListener(ActionCompleteFragment fragment) {
        mActionCompleteFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        mActionCompleteFragment.shareToFacebook();
    }
}
