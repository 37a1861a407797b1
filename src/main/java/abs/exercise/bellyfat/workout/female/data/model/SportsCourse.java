/*
 * Parcelable workout course holding an id, a course id, difficulty, an image path, a name,
 * calories, a duration, a type code and an ordered list of SportsItem exercises. The Parcel
 * constructor and writeToParcel form a pair that must read and write the same fields in the same
 * order. CREATOR is the static hook Android uses to rebuild an instance from a Parcel. The rest is
 * plain getter and setter access. @Keep stops code shrinking from removing or renaming the class,
 * which matters for reflection-based use such as Gson.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class SportsCourse  implements Parcelable {
    /**
     * Type codes 0 to 2 and difficulty codes 1 to 3. Nothing in this class checks that courseType
     * or difficulty holds one of them.
     */
    public final static int TYPE_BUTT = 0;
    public final static int TYPE_ABS = 1;
    public final static int TYPE_LEGS = 2;
    public final static int DIFFICULTY_1 = 1;
    public final static int DIFFICULTY_2 = 2;
    public final static int DIFFICULTY_3 = 3;
    /**
     * Boxed Long so the id can be null. writeValue and readValue carry that null through a Parcel,
     * which writeLong could not.
     */
    private Long id;
    private int courseId;
    private int difficulty;
    private String imagePath;
    private String name;
    private int calories;
    /**
     * Ordered exercises. Each element is written and read by SportsItem's own parcel code, and a
     * null list comes back as null.
     */
    private List<SportsItem> exercise;
    /** 训练时长 */
    private long courseTime;
    /** 课程类型 */
    private int courseType;

    public SportsCourse() {
    }

    public SportsCourse(Long id, int courseId, int difficulty, String imagePath, String name, int calories, List<SportsItem> exercise, long courseTime, int courseType) {
        this.id = id;
        this.courseId = courseId;
        this.difficulty = difficulty;
        this.imagePath = imagePath;
        this.name = name;
        this.calories = calories;
        this.exercise = exercise;
        this.courseTime = courseTime;
        this.courseType = courseType;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, courseId, difficulty, imagePath, name,
     * calories, exercise, courseTime, courseType. Changing the order on one side only shifts every
     * later read and corrupts the object without an error.
     */
    protected SportsCourse(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        courseId = in.readInt();
        difficulty = in.readInt();
        imagePath = in.readString();
        name = in.readString();
        calories = in.readInt();
        exercise = in.createTypedArrayList(SportsItem.CREATOR);
        courseTime = in.readLong();
        courseType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeInt(courseId);
        dest.writeInt(difficulty);
        dest.writeString(imagePath);
        dest.writeString(name);
        dest.writeInt(calories);
        dest.writeTypedList(exercise);
        dest.writeLong(courseTime);
        dest.writeInt(courseType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static field to rebuild courses. newArray sizes typed arrays when a
     * Parcel holds several courses.
     */
    public static final Creator<SportsCourse> CREATOR = new Creator<SportsCourse>() {
        @Override
        public SportsCourse createFromParcel(Parcel in) {
            return new SportsCourse(in);
        }

        @Override
        public SportsCourse[] newArray(int size) {
            return new SportsCourse[size];
        }
    };

    public int getCalories() {
        return calories;
    }

    public int getCourseId() {
        return courseId;
    }

    public long getCourseTime() {
        return courseTime;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getDifficulty() {
        return difficulty;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this course.
     */
    public List<SportsItem> getExercise() {
        return exercise;
    }

    public Long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseTime(long courseTime) {
        this.courseTime = courseTime;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setExercise(List<SportsItem> exercise) {
        this.exercise = exercise;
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

    @Override
    public String toString() {
        return "SportsCourse{" +
                "id=" + id +
                ", courseId=" + courseId +
                ", difficulty=" + difficulty +
                ", imagePath='" + imagePath + '\'' +
                ", name='" + name + '\'' +
                ", calories=" + calories +
                ", exercise=" + exercise +
                ", courseTime=" + courseTime +
                ", courseType=" + courseType +
                '}';
    }
}
