/*
 * Draws a thin separator along the top edge of each training record row (view type 642) in a
 * RecyclerView. No offsets are reserved, so the line is painted over the row's own top pixels. The
 * line starts at the left edge when the row's group header is visible, and at the course name's
 * horizontal screen position otherwise.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class RecordSeparatorDecoration extends RecyclerView.ItemDecoration {
    @SuppressWarnings("FieldCanBeLocal")
    private  int lineHeight = DisplayUtils.dpToPx(0.5f);
    @SuppressWarnings("FieldCanBeLocal")
    private   int sectionMargin = DisplayUtils.dpToPx(10f);
    private final Paint backgroundPaint;
    /**
     * Colour of the separator lines drawn in onDraw.
     */
    private final Paint separatorPaint;

    public RecordSeparatorDecoration() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F7F8FB"));
        backgroundPaint.setAntiAlias(true);
        separatorPaint = new Paint();
        separatorPaint.setColor(Color.parseColor("#F7F8FB"));
        separatorPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildViewHolder(view).getItemViewType();
        // Zero offsets keep the rows flush, which is why the line overlaps each row rather than
        // sitting in a gap.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int itemCount = parent.getChildCount();
        int dataSize = parent.getAdapter().getItemCount();
        for (int i = 0; i < itemCount; i++) {

            View child = parent.getChildAt(i);
            int left = 0;
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            // Only record rows get a line; footer and no-data rows fall through the switch
            // untouched.
            switch (viewHolder.getItemViewType()) {
                case 642:
                    int visibility = child.findViewById(R.id.fl_group).getVisibility();
                    int[] location = new int[2];
                    // location[0] is the course name's x on screen. Example: a name starting 48
                    // pixels from the screen edge gives a line from 48 to the row's width.
                    child.findViewById(R.id.tv_course_name).getLocationOnScreen(location);

                    // full-width line when the group header is shown, otherwise indented to the course name
                    if (visibility == View.VISIBLE) {
                        c.drawRect(left, child.getTop(), child.getWidth(), child.getTop() + lineHeight, separatorPaint);
                    } else {
                        left = location[0];
                        c.drawRect(left, child.getTop(), child.getWidth(), child.getTop() + lineHeight, separatorPaint);
                    }

                    break;
            }
        }
    }
}
