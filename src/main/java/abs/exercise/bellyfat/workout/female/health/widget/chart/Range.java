package abs.exercise.bellyfat.workout.female.health.widget.chart;

/**
 * A stacked part of a BarEntry; only its type is used.
 */
public final class Range {
}
