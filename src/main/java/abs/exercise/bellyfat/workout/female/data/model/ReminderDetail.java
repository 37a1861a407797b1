/*
 * Entity combining the fields of Reminder and ReminderClass: a weekday, an hour and minute, an
 * on/off flag and a course id, plus a boxed remindId.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

@Keep
public class ReminderDetail {
    private int courseId = 0;
    private int hour = 20;
    private Long id;
    private boolean isChecked = true;
    private int minute = 0;
    /**
     * remindId starts as 0L, not null, after no-argument construction, but the full constructor
     * and setRemindId accept null. getRemindId then returns null, and unboxing that into a long
     * throws a NullPointerException.
     */
    private Long remindId = 0L;
    private int weekday;

    public ReminderDetail() {
    }

    /**
     * The parameter order is id, hour, minute, weekday, isChecked, courseId, remindId.
     */
    public ReminderDetail(Long id, int hour, int minute, int weekday, boolean isChecked, int courseId, Long remindId) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.weekday = weekday;
        this.isChecked = isChecked;
        this.courseId = courseId;
        this.remindId = remindId;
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

    public Long getRemindId() {
        return this.remindId;
    }

    public int getWeekday() {
        return this.weekday;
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

    public void setRemindId(Long remindId) {
        this.remindId = remindId;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }
}
