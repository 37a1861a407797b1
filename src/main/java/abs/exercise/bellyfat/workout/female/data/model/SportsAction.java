/*
 * Entity for one exercise that can also travel between Android components as a Parcelable. It
 * carries ids, name, unit, image and video paths, coach, speed, duration, description name, time
 * and rest. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel is a flat stream with no field names. The ten-argument constructor sets
 * every field except time and rest, which stay 0 until their setters are called.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class SportsAction implements Parcelable {
    /**
     * The Android framework looks up CREATOR by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<SportsAction> CREATOR = new Parcelable.Creator<SportsAction>() {
        @Override
        public SportsAction createFromParcel(Parcel parcel) {
            return new SportsAction(parcel);
        }

        @Override
        public SportsAction[] newArray(int size) {
            return new SportsAction[size];
        }
    };
    private int actionId;
    private String coach;
    private String descriptionName;
    private int duration;
    private Long id;
    private String imagePath;
    private String name;
    private int rest;
    private int speed;
    private int time;
    private String unit;
    private String videoPath;

    public SportsAction() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, actionId, name, unit, imagePath,
     * videoPath, coach, speed, duration, descriptionName, time, rest. A new field must go at the
     * same position in both methods, otherwise every later field is read from the wrong bytes.
     */
    protected SportsAction(Parcel parcel) {
        // id uses readValue because it is a boxed Long that may be null. writeValue stores a type
        // tag before the value, so a null id comes back as null, which readLong could not do.
        this.id = (Long) parcel.readValue(Long.class.getClassLoader());
        this.actionId = parcel.readInt();
        this.name = parcel.readString();
        this.unit = parcel.readString();
        this.imagePath = parcel.readString();
        this.videoPath = parcel.readString();
        this.coach = parcel.readString();
        this.speed = parcel.readInt();
        this.duration = parcel.readInt();
        this.descriptionName = parcel.readString();
        this.time = parcel.readInt();
        this.rest = parcel.readInt();
    }

    public SportsAction(Long id, int actionId, String name, String unit, String imagePath, String videoPath, String coach, int speed, int duration, String descriptionName) {
        this.id = id;
        this.actionId = actionId;
        this.name = name;
        this.unit = unit;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
        this.coach = coach;
        this.speed = speed;
        this.duration = duration;
        this.descriptionName = descriptionName;
    }

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getActionId() {
        return this.actionId;
    }

    public String getCoach() {
        return this.coach;
    }

    public String getDescriptionName() {
        return this.descriptionName;
    }

    public int getDuration() {
        return this.duration;
    }

    public Long getId() {
        return this.id;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getName() {
        return this.name;
    }

    public int getRest() {
        return this.rest;
    }

    public int getSpeed() {
        return this.speed;
    }

    public int getTime() {
        return this.time;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public void setDescriptionName(String descriptionName) {
        this.descriptionName = descriptionName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public String toString() {
        // id is left out of the text, and time and rest print in quotes although they are ints;
        // for example, time 30 shows as time='30'.
        return "SportsAction{, actionId=" + this.actionId + ", name='" + this.name + '\'' + ", unit='" + this.unit + '\'' + ", imagePath='" + this.imagePath + '\'' + ", videoPath='" + this.videoPath + '\'' + ", coach='" + this.coach + '\'' + ", speed=" + this.speed + ", duration=" + this.duration + ", descriptionName='" + this.descriptionName + '\'' + ", time='" + this.time + '\'' + ", rest='" + this.rest + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This writeValue call is paired with the readValue call in the Parcel constructor, so a
        // null id survives the round trip.
        parcel.writeValue(this.id);
        parcel.writeInt(this.actionId);
        parcel.writeString(this.name);
        parcel.writeString(this.unit);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.videoPath);
        parcel.writeString(this.coach);
        parcel.writeInt(this.speed);
        parcel.writeInt(this.duration);
        parcel.writeString(this.descriptionName);
        parcel.writeInt(this.time);
        parcel.writeInt(this.rest);
    }
}
