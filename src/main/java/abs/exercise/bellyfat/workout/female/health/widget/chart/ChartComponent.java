package abs.exercise.bellyfat.workout.female.health.widget.chart;

/**
 * A part of the chart that can be switched off (axis, description, legend).
 */
public class ChartComponent {

  boolean enabled = true;

  public void disable() {
    enabled = false;
  }
}
