/*
 * Entity for a reminder tied to a course id instead of a weekday, with the same hour and minute
 * fields and on/off flag as Reminder.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

@Keep
public class ReminderClass {
    /**
     * No-argument construction gives courseId 0, a time of 20:00 and the checked flag on, while id
     * stays null until it is set.
     */
    private int courseId = 0;
    private int hour = 20;
    private Long id;
    private boolean isChecked = true;
    private int minute = 0;

    public ReminderClass() {
    }

    /**
     * The parameter order is id, isChecked, courseId, hour, minute, with the flag second, unlike
     * Reminder where it comes last.
     */
    public ReminderClass(Long id, boolean isChecked, int courseId, int hour, int minute) {
        this.id = id;
        this.isChecked = isChecked;
        this.courseId = courseId;
        this.hour = hour;
        this.minute = minute;
    }

    public int getCourseId() {
        return this.courseId;
    }

    public int getHour() {
        return this.hour;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsChecked() {
        return this.isChecked;
    }

    public int getMinute() {
        return this.minute;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
