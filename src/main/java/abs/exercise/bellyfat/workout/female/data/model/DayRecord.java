/*
 * Entity for one day of activity. It holds a date, a list of WorkoutTime entries, finish and
 * vitality flags, a finish count, calories and time. Each flag has two getter names and two setter
 * names over the same field, so both the isX/setX and the getIsX/setIsX bean styles reach one
 * value.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

import java.util.Date;
import java.util.List;

@Keep
public class DayRecord {
    private int calories;
    private Date date;
    private int finishTimes;
    /**
     * The list is stored and returned by reference with no copy, so changes made through
     * getHourList alter this record's list.
     */
    private List<WorkoutTime> hourList;
    private boolean isFinish;
    private boolean isVitality;
    private Long id;
    private long time;

    public DayRecord() {
    }

    /**
     * The parameter order is id, date, hourList, isFinish, isVitality, finishTimes, calories,
     * time, which does not follow the field declaration order.
     */
    public DayRecord(Long id, Date date, List<WorkoutTime> hourList, boolean isFinish, boolean isVitality, int finishTimes, int calories, long time) {
        this.id = id;
        this.date = date;
        this.hourList = hourList;
        this.isFinish = isFinish;
        this.isVitality = isVitality;
        this.finishTimes = finishTimes;
        this.calories = calories;
        this.time = time;
    }

    public int getCalories() {
        return this.calories;
    }

    public Date getDate() {
        return this.date;
    }

    public int getFinishTimes() {
        return this.finishTimes;
    }

    public List<WorkoutTime> getHourList() {
        return this.hourList;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsFinish() {
        return this.isFinish;
    }

    public boolean getIsVitality() {
        return this.isVitality;
    }

    public long getTime() {
        return this.time;
    }

    /**
     * isFinish returns the same field as getIsFinish, and isVitality returns the same field as
     * getIsVitality.
     */
    public boolean isFinish() {
        return this.isFinish;
    }

    public boolean isVitality() {
        return this.isVitality;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setFinishTimes(int finishTimes) {
        this.finishTimes = finishTimes;
    }

    public void setHourList(List<WorkoutTime> hourList) {
        this.hourList = hourList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setIsVitality(boolean isVitality) {
        this.isVitality = isVitality;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVitality(boolean isVitality) {
        this.isVitality = isVitality;
    }

    @Override
    public String toString() {
        // hourList prints through the list's own toString, so each WorkoutTime appears as its
        // toString gives; a null list prints as null.
        return "DayRecord{" +
                "id=" + this.id +
                ", date=" + this.date +
                ", hourList=" + this.hourList +
                ", isFinish=" + this.isFinish +
                ", isVitality=" + this.isVitality +
                ", finishTimes=" + this.finishTimes +
                ", calories=" + this.calories +
                ", time=" + this.time +
                '}';
    }
}
