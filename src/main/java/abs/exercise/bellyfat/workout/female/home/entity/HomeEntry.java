/*
 * Serializable holder for two public mutable ints, a count and an index.
 */
package abs.exercise.bellyfat.workout.female.home.entity;

import java.io.Serializable;

public final class HomeEntry implements Serializable {
  public int count;
  public int index;
}
