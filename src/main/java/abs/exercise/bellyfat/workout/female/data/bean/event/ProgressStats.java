/*
 * Plain mutable bean holding a course id, an hour, a minute and a reminder id that starts at 0.
 */
package abs.exercise.bellyfat.workout.female.data.bean.event;

public final class ProgressStats {
    public int courseId;
    public int hour;
    public int minute;
    public Long reminderId = 0L;
}
