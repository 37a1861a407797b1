/*
 * Weekly training plan settings made of a start and end time, a start day and day count, notify
 * and vitality flags, the first creation time, a finish count and a device id. Each boolean has
 * two getters and two setters (getIsNotify and isNotify, setIsNotify and setNotify, and the same
 * for vitality), and all four touch one field, so either naming style sees the same value. The
 * full constructor sets all ten fields. The no-argument one leaves numbers at zero, flags false,
 * and id and deviceId null. @Keep stops code shrinking from removing or renaming these members.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

@Keep
public class WeekPlan {
    /**
     * Boxed Long so a plan can exist before it has an id.
     */
    private Long id;
    private long startTime;
    private long endTime;
    private boolean isNotify;
    private int startDay;
    private int days;
    private boolean isVitality;

    /**
     * 首次创造周计划时的时间
     */
    private long createTimes;

    /**
     * 完成计划的次数
     */
    private long finishTimes;

    /**
     * 设备唯一标识
     */
    private String deviceId;

    public WeekPlan() {
    }

    public WeekPlan(final Long id, final long startTime, final long endTime, final boolean isNotify, final int startDay, final int days, final boolean isVitality, final long createTimes, final long finishTimes, final String deviceId) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isNotify = isNotify;
        this.startDay = startDay;
        this.days = days;
        this.isVitality = isVitality;
        this.createTimes = createTimes;
        this.finishTimes = finishTimes;
        this.deviceId = deviceId;
    }

    public long getCreateTimes() {
        return createTimes;
    }

    public int getDays() {
        return days;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getFinishTimes() {
        return finishTimes;
    }

    public Long getId() {
        return id;
    }

    /**
     * Reads the same field as isNotify(), so the two can never disagree.
     */
    public boolean getIsNotify() {
        return this.isNotify;
    }

    /**
     * Reads the same field as isVitality().
     */
    public boolean getIsVitality() {
        return this.isVitality;
    }

    public int getStartDay() {
        return startDay;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isNotify() {
        return this.isNotify;
    }

    public boolean isVitality() {
        return this.isVitality;
    }

    public void setCreateTimes(long createTimes) {
        this.createTimes = createTimes;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFinishTimes(long finishTimes) {
        this.finishTimes = finishTimes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Interchangeable with setNotify, since both assign isNotify.
     */
    public void setIsNotify(boolean isNotify) {
        this.isNotify = isNotify;
    }

    /**
     * Interchangeable with setVitality, since both assign isVitality.
     */
    public void setIsVitality(boolean isVitality) {
        this.isVitality = isVitality;
    }

    public void setNotify(boolean isNotify) {
        this.isNotify = isNotify;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setVitality(boolean isVitality) {
        this.isVitality = isVitality;
    }

    @Override
    public String toString() {
        return "WeekPlan{" +
                "id=" + id +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", startDay=" + startDay +
                ", days=" + days +
                ", isVitality=" + isVitality +
                ", createTimes=" + createTimes +
                ", finishTimes=" + finishTimes +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
