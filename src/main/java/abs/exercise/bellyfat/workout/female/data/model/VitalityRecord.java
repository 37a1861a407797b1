/*
 * Record of one vitality point entry with a nullable Long id, a production date, a training
 * duration, the point growth and a title. Every setter returns this, so calls chain. For example,
 * new VitalityRecord().setDate(d).setGrowth(5).setTitle(t) builds a record in one expression. The
 * all-arguments constructor assigns all five fields directly.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

import java.util.Date;

/**
 * 活力点目数据
 */
@Keep
public class VitalityRecord {
    /**
     * Boxed so a record can exist without an id.
     */
    private Long id;
    /** 数据生产日期 */
    private Date date;
    /** 训练时长 */
    private long time;
    /** 活力点目增长 */
    private int growth;
    /** 标题 */
    private String title;

    public VitalityRecord() {
    }

    public VitalityRecord(Long id, Date date, long time, int growth, String title) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.growth = growth;
        this.title = title;
    }

    /**
     * Returns the stored Date object itself, and Date is mutable, so changing the result changes
     * this record.
     */
    public Date getDate() {
        return date;
    }

    public int getGrowth() {
        return growth;
    }

    public Long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public VitalityRecord setDate(final Date date) {
        this.date = date;
        return this;
    }

    public VitalityRecord setGrowth(final int growth) {
        this.growth = growth;
        return this;
    }

    public VitalityRecord setId(final Long id) {
        this.id = id;
        return this;
    }

    public VitalityRecord setTime(final long time) {
        this.time = time;
        return this;
    }

    public VitalityRecord setTitle(final String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "VitalityRecord{" +
                "id=" + id +
                ", date=" + date +
                ", time=" + time +
                ", growth=" + growth +
                ", title='" + title + '\'' +
                '}';
    }
}
