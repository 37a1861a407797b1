/*
 * Click listener that calls shareToTwitter on the ActionCompleteFragment it was built with,
 * whatever view it is attached to.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import android.view.View;

final class TwitterShareClickListener implements View.OnClickListener {
    private final ActionCompleteFragment mActionCompleteFragment;

    TwitterShareClickListener(ActionCompleteFragment fragment) {
        mActionCompleteFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        mActionCompleteFragment.shareToTwitter();
    }
}
