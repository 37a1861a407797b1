package abs.exercise.bellyfat.workout.female.health.widget.chart;

/**
 * One point of a data set: x is the slot index on the x axis, y the value.
 */
public class Entry {

  private float x;

  private float y;

  public Entry() {
  }

  public Entry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
