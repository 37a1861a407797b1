package abs.exercise.bellyfat.workout.female.health.widget.chart;

import android.graphics.Color;

/**
 * Members shared by the x axis and the left/right axes.
 */
public class AxisBase extends ChartComponent {

  public int gridColor = Color.GRAY;

  public int axisLineColor = Color.GRAY;

  int textColor = Color.BLACK;

  boolean drawGridLines = true;

  boolean drawLabels;

  boolean drawAxisLine = true;

  boolean granularityEnabled;

  public void setDrawGridLines(boolean drawGridLines) {
    this.drawGridLines = drawGridLines;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public void enableLabels() {
    drawLabels = true;
  }

  public void enableGranularity() {
    granularityEnabled = true;
  }

  public void hideAxisLine() {
    drawAxisLine = false;
  }

  public void showAxisLine() {
    drawAxisLine = true;
  }
}
