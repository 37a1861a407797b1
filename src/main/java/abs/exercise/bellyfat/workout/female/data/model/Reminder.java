/*
 * Entity for a reminder time on a given weekday, with an on/off flag.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

@Keep
public class Reminder {
    private Long id;
    /**
     * These are the defaults after no-argument construction: 20:00 and switched on. weekday has no
     * initializer, so it starts at 0, and the full constructor overwrites every one of them.
     */
    private int hour = 20;
    private boolean isChecked = true;
    private int minute = 0;
    private int weekday;

    public Reminder() {
    }

    /**
     * The parameter order is id, hour, minute, weekday, isChecked, which differs from the field
     * order.
     */
    public Reminder(Long id, int hour, int minute, int weekday, boolean isChecked) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.weekday = weekday;
        this.isChecked = isChecked;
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

    public int getWeekday() {
        return this.weekday;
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

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }
}
