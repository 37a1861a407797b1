/*
 * Plain entity for one stored course session. It holds the course id and type, the course name, a
 * date kept both as a Date and as a long, a time value, calories and a finish flag; id is a boxed
 * Long, so it can be null before the row has a key.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

import java.util.Date;

@Keep
public class CourseRecord {
    private int calories;
    private long courseId;
    private long courseType;
    private Date date;
    /**
     * dateTime is set separately from date, and nothing in this class keeps the two in step.
     */
    private long dateTime;
    private boolean isFinish;
    private Long id;
    private String name;
    private long time;

    public CourseRecord() {
    }

    /**
     * The parameter order is id, date, dateTime, courseId, courseType, name, time, calories,
     * isFinish, which differs from the field order above, so callers passing arguments by position
     * must follow this list.
     */
    public CourseRecord(Long id, Date date, long dateTime, long courseId, long courseType, String name, long time, int calories, boolean isFinish) {
        this.id = id;
        this.date = date;
        this.dateTime = dateTime;
        this.courseId = courseId;
        this.courseType = courseType;
        this.name = name;
        this.time = time;
        this.calories = calories;
        this.isFinish = isFinish;
    }

    public int getCalories() {
        return this.calories;
    }

    public long getCourseId() {
        return this.courseId;
    }

    public long getCourseType() {
        return this.courseType;
    }

    public Date getDate() {
        return this.date;
    }

    public long getDateTime() {
        return this.dateTime;
    }

    /**
     * getFinish and getIsFinish read the same field, as do setFinish and setIsFinish, so either
     * name reaches the same value.
     */
    public boolean getFinish() {
        return this.isFinish;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsFinish() {
        return this.isFinish;
    }

    public String getName() {
        return this.name;
    }

    public long getTime() {
        return this.time;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCourseType(long courseType) {
        this.courseType = courseType;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Only name is wrapped in quotes; a null name prints as 'null' and a null date prints as
        // null.
        return "CourseRecord{id=" + this.id + ", date=" + this.date + ", dateTime=" + this.dateTime + ", courseId=" + this.courseId + ", courseType=" + this.courseType + ", name='" + this.name + '\'' + ", time=" + this.time + ", calories=" + this.calories + ", isFinish=" + this.isFinish + '}';
    }
}
