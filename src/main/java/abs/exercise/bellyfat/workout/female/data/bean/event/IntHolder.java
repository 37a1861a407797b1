/*
 * Mutable holder for one public int value, set by the constructor and open to change afterwards.
 */
package abs.exercise.bellyfat.workout.female.data.bean.event;

public final class IntHolder {
    public IntHolder(int v) {
        value = v;
    }

    public int value;
}
