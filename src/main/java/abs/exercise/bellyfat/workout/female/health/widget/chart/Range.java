package abs.exercise.bellyfat.workout.female.health.widget.chart;

/**
 * A stacked part of a BarEntry, from one value to the next.
 */
public final class Range {

  public float from;

  public float to;
}
