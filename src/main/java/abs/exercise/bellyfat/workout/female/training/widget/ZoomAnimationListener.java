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
    ZoomRecyclerView recyclerView = owner;
    float startScale = this.startScale;
    int startPadding = this.startPadding;
    float progress = (Float) animation.getAnimatedValue();
    recyclerView.zoomView.setScaleX(startScale + progress * (1.0f - startScale));
    recyclerView.zoomView.setScaleY(startScale + progress * (1.0f - startScale));
    recyclerView.paddingView.setPadding(0, (int) ((1.0f - progress) * startPadding), 0, recyclerView.paddingView.getPaddingBottom());
  }
}
