/*
 * Draws a square ring-shaped progress indicator with optional centered text, and can animate it
 * over a given number of seconds. startCountDown starts a linear CountDownAnimation. On each
 * frame, its applyTransformation stores the elapsed fraction in animatedFraction and invalidates,
 * so onDraw turns that fraction into an arc sweep. The countDown flag decides whether the arc
 * shrinks from full or grows from empty. Text is measured once in setText, and every draw reuses
 * the stored sizes.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * 描述: 带文字的圆形进度View
 */

public class CircleProgressAndTextView extends View {
    /**
     * Animation length in seconds; it is also the weight of animatedFraction in the sweep formula
     * in onDraw.
     */
    private float duration = 10f;//默认10秒
    private boolean countDown = false;//是否倒计时
    private int progressColor = Color.parseColor("#00cccc");//默认进度颜色
    private final int strokeWidth = DisplayUtils.dpToPx(6);//进度条宽度
    private String text;//显示的文字
    private String subText;//副标题
    private boolean hasSubText;//是否带副标题
    private int textSize = DisplayUtils.dpToPx(40);//默认文字大小
    private int subTextSize = DisplayUtils.dpToPx(14);//副标题文字默认大小
    /**
     * Reused for every arc on every frame, so onDraw allocates nothing.
     */
    private final RectF arcBounds = new RectF();
    /**
     * Shared by all drawing steps; each step sets the style and color it needs before drawing.
     */
    private final Paint paint = new Paint();//画笔
    /**
     * Filled by setText: textBaseline is the distance from the top of the text box to its
     * baseline, and textHeight is descent minus ascent.
     */
    private float textHeight, textWidth, textBaseline;//文字尺寸,基线
    private float subTextHeight, subTextWidth;//副标题尺寸

    public CircleProgressAndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Added to both the numerator and the denominator of the sweep fraction; startCountDown resets
     * it to 0, which leaves a plain fraction of duration.
     */
    private float baseProgress;//起始进度,初始进度
    /**
     * Latest interpolated time from CountDownAnimation, from 0 to 1; onDraw reads it.
     */
    private float animatedFraction;

    /**
     * 开始倒计时
     *
     * @param seconds    倒计时时间(s)
     */
    public final void startCountDown(float seconds) {
        // Forces shrinking mode; with baseProgress 0, the sweep in onDraw becomes 360 * (1 -
        // animatedFraction).
        setCountDown(true);
        this.duration = seconds;
        baseProgress = 0;
        // Removes any animation already attached to this view before the new one replaces it.
        clearAnimation();
        final CountDownAnimation rotationAnimation = new CountDownAnimation();
        rotationAnimation.setInterpolator(new LinearInterpolator());
        // Seconds to milliseconds, e.g. 30 s becomes 30000 ms; the cast drops fractions of a
        // millisecond.
        rotationAnimation.setDuration((long) (duration * 1000));
        startAnimation(rotationAnimation);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        int w, h;
        // Uses the shorter side so the circle stays round; a 300x200 view draws in a 200x200
        // square at the top left.
        if (width != height) {
            int limit = Math.min(width, height);
            w = limit;
            h = limit;
        } else {
            w = width;
            h = height;
        }
        paint.setAntiAlias(true);
        canvas.drawColor(Color.TRANSPARENT);
        // Insets by half the stroke so the ring's outer edge touches the square instead of being
        // clipped; strokeWidth / 2 is integer division.
        arcBounds.left = strokeWidth / 2;
        arcBounds.top = strokeWidth / 2;
        arcBounds.right = w - strokeWidth / 2;
        arcBounds.bottom = h - strokeWidth / 2;
        // A filled 360-degree arc paints the disc behind the ring.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawArc(arcBounds, -90, 360, false, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(arcBounds, -90, 360, false, paint);
        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (countDown) {
            // Countdown sweep: with duration 10, baseProgress 0 and animatedFraction 0.25, the
            // fraction is 7.5 / 10, so 270 degrees remain.
            canvas.drawArc(arcBounds, -90, 360 * ((duration * (1 - animatedFraction) + baseProgress) / (duration + baseProgress)), false, paint);
        } else {
            // Growing sweep: the same inputs give 2.5 / 10, a 90-degree arc.
            canvas.drawArc(arcBounds, -90, 360 * ((duration * animatedFraction + baseProgress) / (duration + baseProgress)), false, paint);
        }
        paint.setColor(Color.parseColor("#FF3A3E5D"));
        // With null or empty text, only the disc and arcs are drawn.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(true);
        if (hasSubText) {
            paint.setTextSize(textSize);
            canvas.drawText(text, (w / 2 - (textWidth + subTextWidth) / 2), h / 2 - textHeight / 2 + textBaseline, paint);
            paint.setFakeBoldText(false);
            paint.setTextSize(subTextSize);
            canvas.drawText(subText, (w / 2 + textWidth / 2 - subTextWidth / 2), h / 2 + textHeight / 2 - subTextHeight / 2, paint);
        } else {
            paint.setTextSize(textSize);
            // Centers horizontally by half the measured width. Vertically, it puts the top of the
            // text box at h/2 - textHeight/2 and moves down by textBaseline to reach the baseline.
            canvas.drawText(text, (w / 2 - textWidth / 2), h / 2 - textHeight / 2 + textBaseline, paint);
        }

    }

    /**
     * 设置进度条颜色
     *
     * @param color 颜色
     */
    public void setCircleProgressColor(@ColorInt int color) {
        // Does not invalidate; the new color appears on the next draw.
        this.progressColor = color;
    }

    /**
     * 设置是否是倒计时
     *
     * @param countDown true为倒计时
     */
    public void setCountDown(boolean countDown) {
        this.countDown = countDown;
    }

    /**
     * 设置显示的文字
     *
     * @param text 文字
     */
    public void setText(String text) {
        // Measures with the current textSize, so call setTextSize first; a later size change does
        // not reach textWidth or textHeight until setText runs again.
        this.text = text;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so leading - ascent is a positive distance from the top of the line
        // to the baseline.
        textBaseline = fm.leading - fm.ascent;
        textWidth = paint.measureText(this.text);
        Paint.FontMetrics fn = paint.getFontMetrics();
        textHeight = fn.descent - fn.ascent;
        invalidate();
    }


    /**
     * 设置文字大小
     *
     * @param textSize 文字大小
     */
    public void setTextSize(int textSize) {
        // Only stores the size; setText applies it to measurement and onDraw applies it to
        // drawing.
        this.textSize = textSize;
    }


    /**
     * 进度动画
     */
    private final class CountDownAnimation extends Animation {
        /**
         * Only records progress and requests a redraw; the view itself is never transformed.
         */
        @Override
        protected final void applyTransformation(float interpolatedTime, Transformation t) {
            animatedFraction = interpolatedTime;
            invalidate();
        }

        @Override
        public final void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        private CountDownAnimation() {
        }
    }
}
