/*
 * A RecyclerView that installs a touch listener for pull-down zooming of a header view. It holds
 * the state that ZoomTouchListener and ZoomAnimationListener read and write: the zoomed and padded
 * views, the cached layout manager, the drag start Y, whether a zoom is in progress, and the
 * measured header size.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class ZoomRecyclerView extends RecyclerView {
    /**
     * Read by the touch listener on every event, so both views must be assigned before the first
     * touch.
     */
    View zoomView;
    View paddingView;
    LinearLayoutManager layoutManager;
    float touchStartY;
    boolean zooming;
    boolean pivotSet;
  int zoomHeight;
  int zoomWidth;

    public ZoomRecyclerView(Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new ZoomTouchListener(this));
    }

}
