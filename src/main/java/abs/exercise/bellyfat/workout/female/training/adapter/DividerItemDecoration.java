/*
 * Paints a divider band beside each RecyclerView child and reserves a matching gap for it. The
 * private constructor reads the theme's listDivider drawable. The public constructor adds a pixel
 * height and a solid fill paint of the given colour. getItemOffsets leaves dividerHeight pixels
 * under every item, and onDraw fills that gap by drawing the theme drawable first and then the
 * colour rectangle over the same bounds.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds a single theme attribute, so its drawable is read back at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Null when the theme defines no listDivider; onDraw checks for null before drawing it.
     */
    private Drawable divider;
    /**
     * Thickness in pixels of both the reserved gap and the drawn band; the public constructor
     * overwrites this default.
     */
    private int dividerHeight = 2;
    // 1 (a vertical list) draws the divider below each child, anything else to its right
    private int orientation = 1;
    private Paint paint;

    private DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // A TypedArray must be recycled once it has been read, and the drawable taken from it
        // stays usable afterwards.
        styledAttributes.recycle();
    }

    public DividerItemDecoration(Context context, int dividerHeight, int dividerColor) {
        this(context);
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation != 1) {
            int top = parent.getPaddingTop();
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a child ending at x=300 with a right margin of 8 and dividerHeight 2
                // gets a band from 308 to 310.
                int left = child.getRight() + params.rightMargin;
                int right = left + dividerHeight;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        } else {
            int left = parent.getPaddingLeft();
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a child whose bottom is at 500, with no margin and dividerHeight 2, is
                // underlined from 500 to 502, which is exactly the gap reserved in getItemOffsets.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + dividerHeight;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        }
    }
}
