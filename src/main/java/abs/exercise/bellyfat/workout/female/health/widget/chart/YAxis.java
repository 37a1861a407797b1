package abs.exercise.bellyfat.workout.female.health.widget.chart;

/**
 * A value axis: its limits map y values to the chart's height.
 */
public final class YAxis extends AxisBase {

  float axisMinimum = 0f;

  float axisMaximum = 100f;

  public void setAxisMinimum(float axisMinimum) {
    this.axisMinimum = axisMinimum;
  }

  public void setAxisMaximum(float axisMaximum) {
    this.axisMaximum = axisMaximum;
  }
}
