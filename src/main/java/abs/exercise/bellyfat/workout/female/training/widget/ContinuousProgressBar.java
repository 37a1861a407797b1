/*
 * Draws a horizontal progress bar as two thick lines: a full-length track and a progress line on
 * top of it. Each line is as thick as the view is tall. onMeasure picks a default size when the
 * parent does not fix one. onDraw scales progress / maxProgress onto the width left after
 * insetting both ends by half the height.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述: 连续进度条
 */

public class ContinuousProgressBar extends View {
    private float progress = 20;//当前进度
    private float maxProgress = 100;//默认100
    /**
     * Kept for the screen-width lookup in onMeasure.
     */
    private Context context;
    private Paint paint;
    private Paint paintP;

    public ContinuousProgressBar(Context context) {
        this(context, null);
    }

    public ContinuousProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContinuousProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
        paint.setColor(Color.parseColor("#fff0f1"));
        paint.setAntiAlias(true);
        paintP = new Paint();
        paintP.setColor(Color.parseColor("#FFFF7178"));
        paintP.setAntiAlias(true);
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Example: width 300, height 10 and progress 20 of 100 give an end x of (300 - 10) * 0.2 + 5 =
     * 63. Progress is not clamped, so values outside 0..maxProgress draw past the ends of the
     * track.
     */
    @Override
    @RequiresApi(api = 21)
    protected void onDraw(Canvas canvas) {
        // Stroke width equals the measured height, so lines drawn along the vertical middle fill
        // the bar top to bottom.
        paint.setStrokeWidth(getMeasuredHeight());
        paintP.setStrokeWidth(getMeasuredHeight());
        //绘制底色条
        canvas.drawLine(getMeasuredHeight() / 2, getMeasuredHeight() / 2,
                getMeasuredWidth() - getMeasuredHeight() / 2,
                getMeasuredHeight() / 2,
                paint);
        //绘制进度条
        canvas.drawLine(getMeasuredHeight() / 2, getMeasuredHeight() / 2,
                (getMeasuredWidth() - getMeasuredHeight()) * progress / maxProgress + getMeasuredHeight() / 2,
                getMeasuredHeight() / 2,
                paintP);

        getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int width, height;
        // Wrap-content or unconstrained width takes the screen width from DeviceInfo, within the
        // parent's limit when there is one; an exact spec uses its own size.
        if (wMode == MeasureSpec.AT_MOST || wMode == MeasureSpec.UNSPECIFIED) {
            width = wMode == MeasureSpec.AT_MOST ? Math.min(wSize, DeviceInfo.getScreenWidth(context)) : DeviceInfo.getScreenWidth(context);
        } else {
            width = wSize;
        }
        if (hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.UNSPECIFIED) {
            // Default height is 10 dp unless the height is given exactly.
            height = DisplayUtils.dpToPx(10);
        } else {
            height = hSize;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 设置最大进度
     *
     * @param maxProgress 最大进度值
     */
    public void setMaxProgress(float maxProgress) {
        // Neither setter calls invalidate, so changes appear on the next redraw.
        this.maxProgress = maxProgress;
    }

    /**
     * 设置当前进度
     *
     * @param progress 当前进度值
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
