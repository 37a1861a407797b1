/*
 * Hour value whose equals and hashCode depend only on hour, so two instances with the same hour
 * are equal in a HashSet or in List.contains. setHour returns this for chaining.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

@Keep
public class WorkoutTime {
    private int hour;

    public WorkoutTime() {
    }

    @Override
    public boolean equals(Object obj) {
        // An argument that is null or not a WorkoutTime falls back to Object.equals, which
        // compares identity, so it is unequal.
        if(obj instanceof WorkoutTime) {
            return this.hour == ((WorkoutTime) obj).getHour();
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses hour as the hash so that it stays consistent with equals. Changing hour after
        // putting the object into a hash set leaves it in the wrong bucket.
        return this.hour;
    }

    public int getHour() {
        return hour;
    }

    public WorkoutTime setHour(int hour) {
        this.hour = hour;
        return this;
    }

    @Override
    public String toString() {
        return "WorkoutTime{" +
                "hour=" + hour +
                '}';
    }
}
