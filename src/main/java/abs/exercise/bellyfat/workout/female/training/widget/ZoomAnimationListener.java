/*
 * Eases the zoomed header back to its resting state when the finger lifts, driven by an animator
 * running from 0 to 1. Scale moves from startScale to 1. Top padding moves from startPadding to 0,
 * and bottom padding is preserved.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import android.animation.ValueAnimator;

final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {

  private final ZoomRecyclerView owner;
  private final float startScale;
  private final int startPadding;

  ZoomAnimationListener(ZoomRecyclerView owner, float startScale, int startPadding) {
    this.owner = owner;
    this.startScale = startScale;
    this.startPadding = startPadding;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    float progress = (Float) animation.getAnimatedValue();
    // Linear blend between the two states; for example, with startScale 1.2 and progress 0.5 this
    // gives 1.2 + 0.5 × (1.0 − 1.2) = 1.1.
    owner.zoomView.setScaleX(startScale + progress * (1.0f - startScale));
    owner.zoomView.setScaleY(startScale + progress * (1.0f - startScale));
    // With startPadding 60, progress 0.5 gives a top padding of (1 − 0.5) × 60 = 30, and progress
    // 1 gives 0.
    owner.paddingView.setPadding(0, (int) ((1.0f - progress) * startPadding), 0, owner.paddingView.getPaddingBottom());
  }
}
