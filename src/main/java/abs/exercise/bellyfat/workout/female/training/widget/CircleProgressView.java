/*
 * Draws a white disc, a ring track and a progress arc starting at twelve o'clock, all sized to the
 * shorter side of the view. The sweep is (startProgress + (maxValue - startProgress) *
 * animatedFraction) / maxValue of a full turn. It therefore moves from the start value toward
 * maxValue as animatedFraction goes from 0 to 1.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述: 没文字的圆形进度条
 */

public class CircleProgressView extends View {
    private int maxValue = 10;//最大值
    private int startProgress;//初始进度
    private final int strokeWidth = DisplayUtils.dpToPx(6);
    private final RectF arcBounds = new RectF();
    private final Paint paint = new Paint();//画笔
    private float animatedFraction;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        int w, h;
        // Shorter side wins so the shapes stay circular.
        if (width != height) {
            int limit = Math.min(width, height);
            w = limit;
            h = limit;
        } else {
            w = width;
            h = height;
        }
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#EDEDED"));

        canvas.drawColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(w / 2, h / 2, w / 2 - strokeWidth / 2, paint);

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The track is inset by a full stroke width, so it sits inside the edge of the disc.
        arcBounds.left = strokeWidth;
        arcBounds.top = strokeWidth;
        arcBounds.right = w - strokeWidth;
        arcBounds.bottom = h - strokeWidth;
        paint.setColor(Color.parseColor("#EDEDED"));
        canvas.drawArc(arcBounds, -90, 360, false, paint);

        paint.setColor(Color.parseColor("#00cccc"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcBounds.left = strokeWidth;
        arcBounds.top = strokeWidth;
        arcBounds.right = w - strokeWidth;
        arcBounds.bottom = h - strokeWidth;
        // Example: startProgress 4, maxValue 10 and animatedFraction 0.5 give (4 + 3) / 10 = 0.7,
        // a 252-degree sweep. maxValue is the divisor and must not be 0.
        float mAngle = (startProgress + (maxValue - startProgress) * animatedFraction) / (float) (maxValue);
        canvas.drawArc(arcBounds, -90, 360f * mAngle, false, paint);
    }
}
