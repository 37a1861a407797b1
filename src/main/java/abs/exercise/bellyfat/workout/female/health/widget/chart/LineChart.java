package abs.exercise.bellyfat.workout.female.health.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Line chart of the health report: the data sets are drawn in order (fill, line, circles, value
 * labels), x labels come from the x axis formatter at whole x values, the left axis limits map y
 * to the height, and a drag scrolls when fewer x units are visible than the data spans.
 */
public class LineChart extends View {

  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final XAxis xAxis = new XAxis();
  private final ChartComponent description = new ChartComponent();
  private final ChartComponent legend = new ChartComponent();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  private final RectF content = new RectF();

  private LineData data;
  private float xMin;
  private float xMax;
  private float visibleXRangeMaximum = Float.MAX_VALUE;
  private float zoomX = 1f;
  /** x value shown at the left edge of the content area. */
  private float viewportLeft;
  private float extraBottomOffset;
  private boolean touchEnabled = true;
  private boolean dragEnabled = true;
  private float lastTouchX;

  public LineChart(Context context) {
    this(context, null);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextSize(ChartUtils.dpToPx(10f));
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public ChartComponent getDescription() {
    return description;
  }

  public ChartComponent getLegend() {
    return legend;
  }

  public void setExtraBottomOffset(float dp) {
    extraBottomOffset = ChartUtils.dpToPx(dp);
  }

  /** Only dragging is supported; pinch zoom stays off. */
  public void setPinchZoom(boolean pinchZoom) {
  }

  public void setTouchEnabled(boolean touchEnabled) {
    this.touchEnabled = touchEnabled;
  }

  public void setDragEnabled(boolean dragEnabled) {
    this.dragEnabled = dragEnabled;
  }

  public void setData(LineData data) {
    this.data = data;
    notifyDataSetChanged();
  }

  public LineData getData() {
    return data;
  }

  /** Recomputes the x range of the data; does nothing before data is set. */
  public void notifyDataSetChanged() {
    if (data == null) {
      return;
    }
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    for (LineDataSet set : data.dataSets) {
      for (Entry e : set.getEntries()) {
        xMin = Math.min(xMin, e.getX());
        xMax = Math.max(xMax, e.getX());
      }
    }
    if (xMin > xMax) {
      xMin = 0;
      xMax = 0;
    }
    refreshViewport();
  }

  public void setVisibleXRangeMaximum(float maxXRange) {
    visibleXRangeMaximum = maxXRange;
  }

  /** Keeps the left edge inside the data range for the current visible range. */
  public void refreshViewport() {
    clampViewport();
    invalidate();
  }

  private void clampViewport() {
    viewportLeft = Math.max(xMin, Math.min(viewportLeft, xMax - visibleRange()));
  }

  /** Scales the x axis by scaleX around the pixel x (y is not scaled here). */
  public void zoom(float scaleX, float scaleY, float x, float y) {
    float pivot = content.width() > 0 ? valueAt(x) : viewportLeft;
    zoomX = Math.max(1f, zoomX * scaleX);
    if (content.width() > 0) {
      viewportLeft = pivot - (x - content.left) / pxPerUnit();
    }
    refreshViewport();
  }

  private float visibleRange() {
    return Math.max(Math.min(xMax - xMin, visibleXRangeMaximum), 1f) / zoomX;
  }

  private float pxPerUnit() {
    return content.width() / visibleRange();
  }

  private float valueAt(float px) {
    return viewportLeft + (px - content.left) / pxPerUnit();
  }

  private float px(float x) {
    return content.left + (x - viewportLeft) * pxPerUnit();
  }

  private float py(float y) {
    float range = axisLeft.axisMaximum - axisLeft.axisMinimum;
    return content.bottom - (y - axisLeft.axisMinimum) / (range == 0 ? 1 : range) * content.height();
  }

  private String leftLabel(float value) {
    return String.valueOf(Math.round(value));
  }

  /** Left axis step: 1, 2 or 5 times a power of ten, about five labels, at least 1 with granularity. */
  private float leftStep() {
    double raw = (axisLeft.axisMaximum - axisLeft.axisMinimum) / 5.0;
    if (raw <= 0) {
      return 1f;
    }
    double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
    double n = raw / magnitude;
    double step = (n > 5 ? 10 : n > 2 ? 5 : n > 1 ? 2 : 1) * magnitude;
    return (float) (axisLeft.granularityEnabled ? Math.max(step, 1) : step);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float pad = ChartUtils.dpToPx(12f);
    float textHeight = paint.getFontSpacing();
    float step = leftStep();
    float firstLabel = (float) Math.ceil(axisLeft.axisMinimum / step) * step;
    float labelWidth = 0;
    if (axisLeft.enabled && axisLeft.drawLabels) {
      labelWidth = paint.measureText(leftLabel(axisLeft.axisMaximum)) + ChartUtils.dpToPx(6f);
    }
    content.set(getPaddingLeft() + labelWidth + pad, getPaddingTop() + textHeight,
        getWidth() - getPaddingRight() - pad,
        getHeight() - getPaddingBottom() - extraBottomOffset - (xAxis.drawLabels ? textHeight * 1.5f : 0));
    clampViewport();
    if (data == null || content.width() <= 0 || content.height() <= 0) {
      return;
    }
    paint.setStyle(Paint.Style.FILL);
    paint.setTextAlign(Paint.Align.RIGHT);
    if (axisLeft.enabled && axisLeft.drawLabels) {
      paint.setColor(axisLeft.textColor);
      for (float v = firstLabel; v <= axisLeft.axisMaximum; v += step) {
        canvas.drawText(leftLabel(v), content.left - pad, py(v) + textHeight / 3, paint);
      }
    }
    canvas.save();
    canvas.clipRect(content.left - pad, 0, content.right + pad, getHeight());
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setStrokeWidth(ChartUtils.dpToPx(1f));
    if (xAxis.enabled) {
      for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
        float px = px(x);
        if (px < content.left - pad || px > content.right + pad) {
          continue;
        }
        if (xAxis.drawGridLines) {
          paint.setColor(xAxis.gridColor);
          canvas.drawLine(px, content.top, px, content.bottom, paint);
        }
        if (xAxis.drawLabels && xAxis.valueFormatter != null) {
          paint.setColor(xAxis.textColor);
          canvas.drawText(xAxis.valueFormatter.getFormattedValue(x), px,
              content.bottom + textHeight * 1.3f, paint);
        }
      }
      if (xAxis.drawAxisLine) {
        paint.setColor(xAxis.axisLineColor);
        canvas.drawLine(content.left - pad, content.bottom, content.right + pad, content.bottom, paint);
      }
    }
    for (LineDataSet set : data.dataSets) {
      drawDataSet(canvas, set, textHeight);
    }
    canvas.restore();
  }

  private void drawDataSet(Canvas canvas, LineDataSet set, float textHeight) {
    List<Entry> entries = set.getEntries();
    if (entries.isEmpty()) {
      return;
    }
    path.reset();
    path.moveTo(px(entries.get(0).getX()), py(entries.get(0).getY()));
    for (int j = 1; j < entries.size(); j++) {
      Entry prev = entries.get(j - 1);
      Entry cur = entries.get(j);
      if (set.mode == LineDataSet.DrawMode.CUBIC_BEZIER) {
        Entry prevPrev = entries.get(Math.max(j - 2, 0));
        Entry next = entries.get(Math.min(j + 1, entries.size() - 1));
        float intensity = 0.2f;
        path.cubicTo(px(prev.getX()) + (px(cur.getX()) - px(prevPrev.getX())) * intensity,
            py(prev.getY()) + (py(cur.getY()) - py(prevPrev.getY())) * intensity,
            px(cur.getX()) - (px(next.getX()) - px(prev.getX())) * intensity,
            py(cur.getY()) - (py(next.getY()) - py(prev.getY())) * intensity,
            px(cur.getX()), py(cur.getY()));
      } else {
        path.lineTo(px(cur.getX()), py(cur.getY()));
      }
    }
    if (set.drawFilled && set.fillDrawable != null) {
      Path fill = new Path(path);
      fill.lineTo(px(entries.get(entries.size() - 1).getX()), content.bottom);
      fill.lineTo(px(entries.get(0).getX()), content.bottom);
      fill.close();
      canvas.save();
      canvas.clipPath(fill);
      set.fillDrawable.setBounds((int) (content.left - ChartUtils.dpToPx(12f)), (int) content.top,
          (int) (content.right + ChartUtils.dpToPx(12f)), (int) content.bottom);
      set.fillDrawable.draw(canvas);
      canvas.restore();
    }
    if (set.lineWidth > 0) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(ChartUtils.dpToPx(set.lineWidth));
      paint.setColor(set.color);
      canvas.drawPath(path, paint);
      paint.setStyle(Paint.Style.FILL);
    }
    for (int j = 0; j < entries.size(); j++) {
      Entry e = entries.get(j);
      if (set.drawCircles) {
        paint.setColor(set.circleColors == null || set.circleColors.isEmpty() ? set.color
            : set.circleColors.get(j % set.circleColors.size()));
        canvas.drawCircle(px(e.getX()), py(e.getY()), set.circleRadius, paint);
        paint.setColor(set.circleHoleColor);
        canvas.drawCircle(px(e.getX()), py(e.getY()), set.circleRadius / 2, paint);
      }
      if (set.drawValues) {
        paint.setColor(set.valueTextColor);
        canvas.drawText(set.valueFormatter == null ? String.valueOf(e.getY())
                : set.valueFormatter.getFormattedValue(e.getY()), px(e.getX()),
            py(e.getY()) - set.circleRadius - textHeight / 3, paint);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!touchEnabled || !dragEnabled || data == null) {
      return super.onTouchEvent(event);
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastTouchX = event.getX();
        getParent().requestDisallowInterceptTouchEvent(true);
        break;
      case MotionEvent.ACTION_MOVE:
        viewportLeft -= (event.getX() - lastTouchX) / pxPerUnit();
        lastTouchX = event.getX();
        refreshViewport();
        break;
      default:
        getParent().requestDisallowInterceptTouchEvent(false);
        break;
    }
    return true;
  }
}
