/*
 * Leaves a fixed gap after each item along the list's axis and paints a transparent drawable into
 * those gaps. The constructor turns the dp size into pixels once. getItemOffsets reserves the
 * space on the right for horizontal lists or below for vertical ones, and onDraw fills the same
 * spots between the visible children.
 */
package abs.exercise.bellyfat.workout.female.home.list;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap size in pixels, from DisplayUtils.dpToPx on the spaceDp argument.
     */
    private int spacing;
    /**
     * 0 means horizontal; any other value is treated as vertical.
     */
    private int orientation;
    /**
     * Set to false in the constructor, so the last item gets no trailing gap.
     */
    private boolean includeLast;
    private final Drawable divider;

    public SpaceItemDecoration(float spaceDp, int orientation) {
        // Transparent, so the gaps show whatever lies behind the list.
        divider = new ColorDrawable(FitApplication.getInstance().getResources().getColor(android.R.color.transparent));
        spacing = DisplayUtils.dpToPx(spaceDp);
        this.orientation = orientation;
        includeLast = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // orientation 0 is horizontal
        if (orientation == 0) {
            // count is the index of the last item: with 5 items count is 4, so the child at
            // position 4 gets a zero rect and positions 0 to 3 get the gap. A view with no adapter
            // position (-1) is below count and still gets the gap.
            final int count = state.getItemCount() - 1;
            final int childPos = parent.getChildAdapterPosition(view);
            if (!includeLast && childPos >= count) {
                outRect.set(0, 0, 0, 0);
            } else {
                // The gap goes on the item's right edge only.
                outRect.set(0, 0, spacing, 0);
            }
        } else {
            final int count = state.getItemCount() - 1;
            final int childPos = parent.getChildAdapterPosition(view);
            if (!includeLast && childPos >= count) {
                outRect.set(0, 0, 0, 0);
            } else {
                // The gap goes under the item only.
                outRect.set(0, 0, 0, spacing);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == 0) {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();
            final int childCount = parent.getChildCount();
            // Loops over the attached children except the last attached one, which may not be the
            // adapter's last item while scrolling.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The gap starts after the child's right margin: right edge 300, margin 8 and
                // spacing 12 give a strip from 308 to 320, spanning the padded height.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + spacing;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Same as the horizontal case but below the child's bottom margin, spanning the
                // padded width.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + spacing;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

}
