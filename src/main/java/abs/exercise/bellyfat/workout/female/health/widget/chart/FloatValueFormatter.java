package abs.exercise.bellyfat.workout.female.health.widget.chart;

/**
 * Text of the x axis label at a whole x value inside the data range.
 */
public interface FloatValueFormatter {

  String getFormattedValue(float value);
}
