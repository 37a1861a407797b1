package abs.exercise.bellyfat.workout.female.health.widget.chart;

/**
 * Text of the value label drawn above a point.
 */
public interface AxisValueFormatter {

  String getFormattedValue(float value);
}
