package abs.exercise.bellyfat.workout.female.health.widget.chart;

/**
 * The x axis: labels from the formatter at whole x values of the data range.
 */
public final class XAxis extends AxisBase {

  public enum XAxisPosition {
    TOP, BOTTOM
  }

  public XAxisPosition position = XAxisPosition.TOP;

  FloatValueFormatter valueFormatter;

  public void setValueFormatter(FloatValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  /** Labels are asked from the formatter at every draw, so there is nothing to keep. */
  public void refreshLabels() {
  }
}
