/*
 * Draws a horizontal bar split into one segment per entry of values, then fills the part already
 * passed. Each entry is a fraction of the width left after the gaps, and segments run left to
 * right with spacing between them. currentIndex and currentProgress mark how far into the sequence
 * the fill reaches. onMeasure stores the width and height that onDraw and getPassedWidth both use,
 * so drawing relies on a measured view.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

/**
 * 描述: 水平进度条
 */

public class ProgressLine extends View {
    private static final String TAG = ProgressLine.class.getSimpleName();
    /**
     * Index of the segment in progress; segments before it count as fully passed. The
     * constructor's attribute default of 1 replaces this initializer.
     */
    public int currentIndex = 0;
    /**
     * Fraction from 0 to 1 of the current segment that is filled.
     */
    public float currentProgress = 0;//当前运动进度
    private float viewWidth;
    private float viewHeight;
    private float spacing = 2;//两条线间缝隙
    private int xpProgressColor = Color.BLUE;
    private int xpEndColor = Color.GRAY;
    private int progressBackgroundColor = 0;
    /**
     * Public and read on every draw; callers fill it directly.
     */
    public ArrayList<Float> values = new ArrayList<>();
    private Paint rect;

    public ProgressLine(Context context) {
        this(context, null);
    }

    public ProgressLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressLine);
        // Attributes are read by index from the ProgressLine styleable; the second argument is the
        // default.
        currentIndex = typedArray.getInteger(2, 1);
        progressBackgroundColor = typedArray.getColor(5, 0);
        xpProgressColor = typedArray.getColor(4, Color.BLUE);
        xpEndColor = typedArray.getColor(3, Color.GRAY);
        // The gap defaults to 1 dp converted to pixels.
        spacing = typedArray.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        typedArray.recycle();
        rect = new Paint();
        rect.setColor(xpProgressColor);
    }

    /**
     * 获取当前已通过的长度  即前面的进度总和 + 当前组的部分进度
     *
     * @return 已通过的长度
     */
    private float getPassedWidth() {
        float passedWidth = 0;
        if (!BitmapUtils.isNullOrEmptyCollection(values)) {
            for (int i = 0; i < values.size(); i++) {
                if (i < currentIndex) {
                    // Adds the full segment plus the gap after it. With viewWidth 100, spacing 2
                    // and values [0.5, 0.5], the usable width is 98 and segment 0 adds 49 + 2 =
                    // 51.
                    passedWidth += values.get(i) * (viewWidth - (values.size() - 1) * spacing) + spacing;
                } else if (i == currentIndex) {
                    // Adds the partial fill of the current segment; with currentIndex 1 and
                    // currentProgress 0.5, this adds 24.5, for 75.5 in total.
                    passedWidth += values.get(i) * (viewWidth - (values.size() - 1) * spacing) * currentProgress;
                }
            }
        }
        return passedWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!BitmapUtils.isNullOrEmptyCollection(values)) {
            canvas.drawColor(progressBackgroundColor);
            float l = 0;
            float r = 0;
            for (int i = 0; i < values.size(); i++) {
                rect.setColor(xpEndColor);
                //缝隙
                l = r == 0 ? 0 : r + spacing;
                // When values sum to 1, the segments and gaps end exactly at viewWidth, e.g. 0..49
                // and 51..100.
                r = l + (BitmapUtils.isNotEmptyCollection(values) ? values.get(i) * (viewWidth - (values.size() - 1) * spacing) : 0);
                canvas.drawRect(l, 0, r, viewHeight, rect);
                rect.setColor(xpProgressColor);
                // Redrawn after every segment, so after the last iteration the fill lies over all
                // segments.
                canvas.drawRect(0, 0, getPassedWidth(), viewHeight, rect);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is removed from the width used for segment sizes.
        viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getMeasuredHeight();
    }

    /**
     * 设置已通过的颜色
     *
     * @param passedColor 颜色
     */
    public void setPassedColor(@ColorInt int passedColor) {
        // The paint color is set during each draw, so new colors apply on the next redraw.
        this.xpProgressColor = passedColor;
    }

    /**
     * 设置未通过的颜色
     *
     * @param unPassedColor 颜色
     */
    public void setUnPassedColor(@ColorInt int unPassedColor) {
        this.xpEndColor = unPassedColor;
    }
}
