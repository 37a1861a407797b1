/*
 * One exercise step in a course, made of an action id, a duration and a rest duration, all ints.
 * It is Parcelable so that SportsCourse can write its list of items into the same Parcel.
 * SportsItemConverter also turns lists of it into JSON and back. @Keep keeps the field names
 * stable for that reflection-based JSON mapping.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class SportsItem implements Parcelable {
    /** 训练动作id */
    private int actionId;
    /** 训练时长 */
    private int time;
    /** 休息时长 */
    private int rest;

    public SportsItem() {
    }

    public SportsItem(Long id, long courseId, int actionId, int time, int rest) {
        this.actionId = actionId;
        this.time = time;
        this.rest = rest;
    }

    /**
     * Must read in writeToParcel's order: actionId, time, rest. All three are ints, so a mismatch
     * swaps values silently instead of failing.
     */
    protected SportsItem(Parcel in) {
        actionId = in.readInt();
        time = in.readInt();
        rest = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(actionId);
        dest.writeInt(time);
        dest.writeInt(rest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * SportsCourse uses this through createTypedArrayList to rebuild each list element.
     */
    public static final Creator<SportsItem> CREATOR = new Creator<SportsItem>() {
        @Override
        public SportsItem createFromParcel(Parcel in) {
            return new SportsItem(in);
        }

        @Override
        public SportsItem[] newArray(int size) {
            return new SportsItem[size];
        }
    };

    public int getActionId() {
        return actionId;
    }

    public int getRest() {
        return rest;
    }

    public int getTime() {
        return time;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "SportsItem{" +
                "actionId=" + actionId +
                ", time=" + time +
                ", rest=" + rest +
                '}';
    }
}
