/*
 * Entity pairing one weight value with its day, which is held both as a Date and as a long
 * dateTime; the two are set separately and nothing links them.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

import java.util.Date;

@Keep
public class DayWeight {
    private Date date;
    private long dateTime;
    private Long id;
    private float weight;

    public DayWeight() {
    }

    public DayWeight(Long id, Date date, long dateTime, float weight) {
        this.id = id;
        this.date = date;
        this.dateTime = dateTime;
        this.weight = weight;
    }

    public Date getDate() {
        return this.date;
    }

    public long getDateTime() {
        return this.dateTime;
    }

    public Long getId() {
        return this.id;
    }

    public float getWeight() {
        return this.weight;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // For id 5, dateTime 0, weight 60.5 and a null date the output is DayWeight{'id=5',
        // dateTime=0, weight='60.5', date='null'}.
        return "DayWeight{" +
                "'id=" + this.id + '\'' +
                ", dateTime=" + this.dateTime +
                ", weight='" + this.weight + '\'' +
                ", date='" + this.date + '\'' +
                '}';
    }
}
