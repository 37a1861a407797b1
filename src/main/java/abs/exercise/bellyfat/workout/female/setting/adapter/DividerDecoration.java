/*
 * Draws a divider strip under each visible RecyclerView row. getItemOffsets reserves dividerHeight
 * pixels below every item, and onDraw paints a rectangle into that gap, inset 16dp from the left.
 */
package abs.exercise.bellyfat.workout.female.setting.adapter;

import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * Half a dp converted to pixels; getItemOffsets and onDraw both use it, so the painted strip
     * exactly fills the reserved gap.
     */
    private int dividerHeight = DisplayUtils.dpToPx(0.5f);

    public DividerDecoration() {
        paint.setColor(Color.parseColor("#F7F8FB"));
        paint.setAntiAlias(true);
    }


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }


    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            // The strip runs vertically from the child's bottom to bottom plus dividerHeight, and
            // horizontally from 16dp to the child's width.
            c.drawRect(DisplayUtils.dpToPx(16f), childAt.getBottom(), childAt.getWidth(), childAt.getBottom() + dividerHeight, paint);
        }
    }
}
