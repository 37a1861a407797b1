/*
 * Copies an animator's integer value onto ActionReadyFragment's progress bar, on a scale of
 * thousandths of the current action's time.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import android.animation.ValueAnimator;

final class ActionReadyProgressListener implements ValueAnimator.AnimatorUpdateListener {
    private final ActionReadyFragment mActionReadyFragment;

    ActionReadyProgressListener(ActionReadyFragment fragment) {
        mActionReadyFragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();
        // The maximum is reset on every frame to time × 1000. With a time of 30 the maximum is
        // 30000, so an animated value of 15000 shows the bar half full.
        mActionReadyFragment.mProgressBar.setMax(mActionReadyFragment.currentAction.getTime() * 1000);
        mActionReadyFragment.mProgressBar.setProgress(value);
    }
}
