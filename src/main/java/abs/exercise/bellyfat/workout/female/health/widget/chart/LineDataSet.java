package abs.exercise.bellyfat.workout.female.health.widget.chart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * One line of the chart with its drawing options. The line width is in dp.
 */
public final class LineDataSet {

  public enum DrawMode {
    LINEAR, CUBIC_BEZIER
  }

  public boolean drawCircles = true;

  public boolean drawFilled;

  public DrawMode mode = DrawMode.LINEAR;

  public int circleHoleColor = Color.WHITE;

  public List<Integer> circleColors;

  public float circleRadius = ChartUtils.dpToPx(4f);

  private List<Entry> entries;

  final String label;

  float lineWidth = 1f;

  boolean drawValues = true;

  boolean highlightEnabled = true;

  int color = Color.GRAY;

  int valueTextColor = Color.BLACK;

  AxisValueFormatter valueFormatter;

  Drawable fillDrawable;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries;
    this.label = label;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public void setDrawValues(boolean drawValues) {
    this.drawValues = drawValues;
  }

  public void disableHighlight() {
    highlightEnabled = false;
  }

  public void disableHighlightIndicators() {
    highlightEnabled = false;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setValueTextColor(int valueTextColor) {
    this.valueTextColor = valueTextColor;
  }

  public void setValueFormatter(AxisValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  public void setFillDrawable(Drawable fillDrawable) {
    this.fillDrawable = fillDrawable;
  }

  public List<Entry> getEntries() {
    return entries;
  }

  public void setEntries(List<Entry> entries) {
    this.entries = entries;
  }

  public int getEntryCount() {
    return entries.size();
  }
}
