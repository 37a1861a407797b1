/*
 * Draws a horizontal bar from a drawable bitmap, with labelled tick marks at the splitPoint
 * values. Once progress is non-zero, it also draws a rounded bubble above the bar, with an arrow
 * pointing down at it, showing the value and the des text beside it. Values map linearly onto the
 * bar, which is inset by half of thumbWidth at each side. onMeasure sets textHeight, which onDraw
 * needs to stack the parts up from the bottom: tick labels on the bottom edge, then bottomMargin,
 * then the bar, with the bubble at the top. None of the setters invalidate the view, so new values
 * appear on the next draw.
 */
package abs.exercise.bellyfat.workout.female.health.widget;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GradientProgress extends View {

  private Paint barPaint;
  private Path arrowPath;
  /**
   * Zero means no bubble is drawn. setProgress rounds the value to one decimal place.
   */
  private float progress = 0;
  private float startProgress;
  private float maxProgress = 100f;
  private float thumbWidth;
  private float bubbleHeight;
  private float textSize;
  private int textColor;
  private Bitmap progressBitmap;
  private String des = "";
  private float gap;
  private float bottomMargin;
  private float arrowHeight;
  /**
   * Values in the same units as progress. Each gets a short tick on the bar and its String.valueOf
   * text below it, so 50f is labelled "50.0".
   */
  List<Float> splitPoint = new ArrayList<>();
  private float splitTextSize;
  private Paint splitTextPaint;
  private Paint splitLinePaint;
  Rect textBounds = new Rect();
  private float bubbleTextSize;
  private Paint textPaint;
  /**
   * Height of the digit "0" in the tick-label paint, set in onMeasure and reserved at the bottom
   * of the view for tick labels.
   */
  private int textHeight;

  public GradientProgress(Context context) {
    this(context, null);
  }

  public GradientProgress(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public GradientProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    thumbWidth = DisplayUtils.dpToPx(38f);
    bubbleHeight = DisplayUtils.dpToPx(16f);
    textSize = DisplayUtils.dpToPx(12f);
    bubbleTextSize = DisplayUtils.dpToPx(12f);
    // -1 is Color.WHITE, the colour of the value text inside the bubble.
    textColor = -1;
    gap = DisplayUtils.dpToPx(2f);
    arrowPath = new Path();
    splitTextSize = DisplayUtils.getDensity() * 12;
    bottomMargin = DisplayUtils.getDensity() * 5;
    splitTextPaint = new Paint();
    progressBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_wealth_progressbar);
    splitLinePaint = new Paint();
    splitLinePaint.setAntiAlias(true);
    splitLinePaint.setColor(Color.parseColor("#0d000000"));
    // A stroke as thick as the bar makes each 3dp tick cover the bar's full height.
    splitLinePaint.setStrokeWidth(progressBitmap.getHeight());
    arrowHeight = progressBitmap.getHeight() * 0.8f;
    barPaint = new Paint();
    barPaint.setAntiAlias(true);
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(textSize);
    textPaint.setColor(textColor);
    splitTextPaint.setAntiAlias(true);
    splitTextPaint.setTextSize(splitTextSize);
    splitTextPaint.setColor(Color.parseColor("#FFBEC9CE"));
  }

  public String getDes() {
    return des;
  }

  public float getMaxProgress() {
    return maxProgress;
  }

  public float getProgress() {
    return progress;
  }

  public List<Float> getSplitPoint() {
    return splitPoint;
  }

  public float getStartProgress() {
    return startProgress;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    final int bitmapWidth = progressBitmap.getWidth();
    // Stretches the bar to span the view minus thumbWidth, keeping its height. Once it is scaled
    // the widths match, so later draws skip this step. For example, a measured width of 338px with
    // a thumbWidth of 38px scales the bar to 300px.
    if (getMeasuredWidth() != bitmapWidth + thumbWidth) {
      progressBitmap = Bitmap.createScaledBitmap(progressBitmap,
          (int) (getMeasuredWidth() - thumbWidth), progressBitmap.getHeight(), false);
    }
    canvas.drawBitmap(progressBitmap, thumbWidth / 2f,
        getMeasuredHeight() - progressBitmap.getHeight() - bottomMargin - textHeight, new Paint());
    // Pixels per unit. With 300px of bar, startProgress 0 and maxProgress 100, this is 3, so a
    // split point of 50 sits 150px in, plus thumbWidth/2. The mapping divides by maxProgress minus
    // startProgress.
    final float ratio = (getMeasuredWidth() - thumbWidth) / (maxProgress - startProgress);
    for (int i = 0; i < splitPoint.size(); i++) {
      final Float point = splitPoint.get(i);
      final float offset = (point - startProgress) * ratio;
      canvas.drawLine(offset + thumbWidth / 2f,
          getMeasuredHeight() - textHeight - bottomMargin - progressBitmap.getHeight() / 2,
          offset + thumbWidth / 2f + DisplayUtils.dpToPx(3f),
          getMeasuredHeight() - textHeight - bottomMargin - progressBitmap.getHeight() / 2,
          splitLinePaint);
      splitTextPaint.getTextBounds(String.valueOf(point), 0, String.valueOf(point).length(),
          textBounds);
      // Centres the label under the 3dp tick. The y value getMeasuredHeight() is the baseline, so
      // the label sits on the bottom edge, inside the textHeight space.
      canvas.drawText(String.valueOf(point),
          offset + thumbWidth / 2f + DisplayUtils.dpToPx(3f) / 2 - textBounds.width() / 2,
          getMeasuredHeight(), splitTextPaint);
    }
    // Without progress, only the bar and its ticks are drawn.
    if (progress == 0) {
      return;
    }
    final float percentage = progress;
    float point = (getMeasuredWidth() - thumbWidth) / (maxProgress - startProgress);
    float position = point * (percentage - startProgress);
    // Clamping pins the bubble to the bar's ends for values below startProgress or above
    // maxProgress.
    position = Math.max(position, 0);
    position = Math.min(position, getMeasuredWidth() - thumbWidth);
    // The arrow's base lies gap below the taller of the bubble height and the bubble text size,
    // and is arrowHeight wide. Its tip lies arrowHeight further down, toward the bar.
    float textbounds = Math.max(bubbleHeight, bubbleTextSize);
    arrowPath.reset();
    arrowPath.moveTo(position + thumbWidth / 2f + DisplayUtils.dpToPx(3f) / 2,
        textbounds + gap + arrowHeight);
    arrowPath.lineTo(position + thumbWidth / 2f + DisplayUtils.dpToPx(3f) / 2 + arrowHeight / 2f,
        textbounds + gap);
    arrowPath.lineTo(position + thumbWidth / 2f + DisplayUtils.dpToPx(3f) / 2 - arrowHeight / 2f,
        textbounds + gap);
    arrowPath.close();
    // Samples the bar's colour at the bubble position, halfway down, so the bubble, arrow and des
    // text match the gradient under them. The x value is capped 5dp short of the bitmap's right
    // edge.
    final int pixel = progressBitmap.getPixel(
        Math.min((int) position, progressBitmap.getWidth() - DisplayUtils.dpToPx(5f)),
        progressBitmap.getHeight() / 2);
    barPaint.setColor(pixel);
    canvas.drawPath(arrowPath, barPaint);
    // The bubble is thumbWidth wide and starts at the top edge. Its corner radius is half the
    // smaller of its height and width, which gives it pill-shaped ends.
    canvas.drawRoundRect(new RectF(position + DisplayUtils.dpToPx(3f) / 2, 0,
        position + DisplayUtils.dpToPx(3f) / 2 + thumbWidth, bubbleHeight),
        Math.min(bubbleHeight, thumbWidth) / 2, Math.min(bubbleHeight, thumbWidth) / 2, barPaint);
    String percentageString = String.valueOf(percentage);
    textPaint.setTextSize(textSize);
    textPaint.getTextBounds(percentageString, 0, percentageString.length(), textBounds);
    textPaint.setColor(textColor);
    // Centres the value text in the bubble, nudged 1dp left. The baseline is bubbleHeight/2 plus
    // half the text height.
    canvas.drawText(percentageString,
        position + thumbWidth / 2f + DisplayUtils.dpToPx(3f) / 2 - textBounds.width() / 2
            - DisplayUtils.dpToPx(1f), bubbleHeight / 2f + textBounds.height() / 2, textPaint);
    textPaint.setTextSize(bubbleTextSize);
    textPaint.setColor(pixel);
    textPaint.getTextBounds(des, 0, des.length(), textBounds);
    // des goes to the right of the bubble after gap. If it would pass the view's right edge, it is
    // drawn to the left of the bubble instead, ending gap before it.
    if (position + thumbWidth + DisplayUtils.dpToPx(3f) / 2 + gap + textBounds.width()
        > getMeasuredWidth()) {
      canvas.drawText(des,
          position + DisplayUtils.dpToPx(3f) / 2 - gap - textBounds.width(),
          bubbleHeight / 2f + textBounds.height() / 2, textPaint);
    } else {
      canvas.drawText(des,
          position + thumbWidth + DisplayUtils.dpToPx(3f) / 2 + gap,
          bubbleHeight / 2f + textBounds.height() / 2, textPaint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    // Without an exact width, the view wraps the bar's current width plus thumbWidth.
    if (widthMode != MeasureSpec.EXACTLY) {
      widthSize = (int) (progressBitmap.getWidth() + thumbWidth);
    }
    splitTextPaint.getTextBounds("0", 0, 1, textBounds);
    this.textHeight = textBounds.height();
    if (heightMode != MeasureSpec.EXACTLY) {
      // The wrapped height stacks the bar, the arrow, the taller of the bubble height and bubble
      // text size, gap, bottomMargin and the tick-label height.
      heightSize = (int) (progressBitmap.getHeight() + arrowHeight + Math.max(bubbleHeight,
          bubbleTextSize) + gap + bottomMargin + textHeight);
    }
    setMeasuredDimension(widthSize, heightSize);
  }

  public void setDes(String des) {
    this.des = des;
  }

  public void setMaxProgress(float maxProgress) {
    // Rounds half-up to one decimal using the float's exact binary value. So 7.25f becomes 7.3,
    // while 2.35f, which is stored just below 2.35, becomes 2.3.
    this.maxProgress = (float) new BigDecimal(maxProgress).setScale(1,
        BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public void setProgress(float progress) {
    // Uses the same rounding as setMaxProgress. The rounded value is what the bubble prints.
    this.progress = (float) new BigDecimal(progress).setScale(1,
        BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public void setSplitPoint(List<Float> splitPoint) {
    // Stores the caller's list itself, so later changes to that list show on the next draw.
    this.splitPoint = splitPoint;
  }

  public void setStartProgress(float startProgress) {
    this.startProgress = startProgress;
  }
}
