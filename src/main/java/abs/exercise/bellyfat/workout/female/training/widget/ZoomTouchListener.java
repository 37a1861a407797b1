package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.helper.DebugLog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;

final class ZoomTouchListener implements View.OnTouchListener {

  private final ZoomRecyclerView owner;

  ZoomTouchListener(ZoomRecyclerView owner) {
    this.owner = owner;
  }

  @Override public boolean onTouch(final View view, final MotionEvent event) {
    // Implements a pull-to-zoom gesture. On down, the header's size is recorded once and its pivot
    // is set to the top centre. While dragging down from the very top of the list, the header is
    // scaled and its top padding grows, and the event is consumed. On release,
    // ZoomAnimationListener animates both back.
    final ZoomRecyclerView owner = this.owner;
    // The result is not used.
    owner.zoomView.getLayoutParams();
    final int action = event.getAction();
    boolean intercept = false;
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        if (!owner.pivotSet) {
          owner.zoomHeight = owner.zoomView.getHeight();
          owner.zoomWidth = owner.zoomView.getWidth();
          // Pivot at the top centre makes the header grow downward and evenly left and right.
          owner.zoomView.setPivotY(0);
          owner.zoomView.setPivotX(owner.zoomWidth / 2);
          owner.pivotSet = true;
          DebugLog.logPair("view.getWidth();----", owner.zoomWidth + "");
        }
        // Cached on every down event; MOVE does nothing while this is null.
        owner.layoutManager = (LinearLayoutManager) owner.getLayoutManager();
        break;
      case MotionEvent.ACTION_UP:
        owner.zooming = false;
        // Only the X scale is passed on, since both axes are always set equal during the drag.
        float scaleX = owner.zoomView.getScaleX();
        owner.zoomView.getScaleY();
        int initPaddingTop = owner.paddingView.getPaddingTop();
        ValueAnimator animator = ObjectAnimator.ofFloat(0f, 1.0f).setDuration(200);
        animator.addUpdateListener(new ZoomAnimationListener(owner, scaleX, initPaddingTop));
        animator.start();
        break;
      case MotionEvent.ACTION_MOVE:
        if (null != owner.layoutManager) {
          if (owner.zooming) {
            intercept = true;
          } else {
            int firstVisiblePosition = owner.layoutManager.findFirstVisibleItemPosition();
            View firstVisibleChild = owner.layoutManager.findViewByPosition(firstVisiblePosition);
            int top = firstVisibleChild == null ? -1 : firstVisibleChild.getTop();
            // The list counts as at the top only when item 0 is first visible and its top edge is
            // at 0. Each such move resets touchStartY, so dy on that event is 0; the zoom starts
            // there and later moves measure from that point.
            intercept = top == 0 && firstVisiblePosition == 0;
            if (intercept) {
              owner.touchStartY = event.getY();
            }
          }
          if (intercept) {
            // Finger travel is halved. For example, with zoomWidth 400 and a 100 px pull, dy = 50,
            // scale = 450/400 = 1.125 and top padding = 30.
            int dy = (int) ((event.getY() - owner.touchStartY) * 0.5);
            // Upward travel gives a negative dy and falls through to return false, so the list
            // scrolls normally.
            if (dy >= 0) {
              owner.zooming = true;
              owner.zoomView.setScaleX((owner.zoomWidth + dy) * 1.0f / owner.zoomWidth);
              owner.zoomView.setScaleY((owner.zoomWidth + dy) * 1.0f / owner.zoomWidth);
              owner.paddingView.setPadding(0, (int) (dy * 0.6), 0, owner.paddingView.getPaddingBottom());
              return true;
            }
          }
        }
        break;
    }
    return false;
  }
}
