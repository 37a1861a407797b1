/*
 * Mutable holder for one public int index, set by the constructor and open to change afterwards.
 */
package abs.exercise.bellyfat.workout.female.data.bean.event;

public final class IndexHolder {
    public IndexHolder(int index) {
        this.index = index;
    }

    public int index;
}
