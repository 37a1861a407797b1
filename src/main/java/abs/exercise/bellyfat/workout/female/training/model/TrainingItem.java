/*
 * Plain holder for one row of training history, pairing a date and course record with timing and
 * per-day calorie data.
 */
package abs.exercise.bellyfat.workout.female.training.model;

import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;

import android.text.TextUtils;

import java.util.Date;

public final class TrainingItem {
    public Date date;
    public CourseRecord course;
    public long time;
    public boolean firstOfDay;
    public int dayKcal;
    public String tag;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrainingItem)) return false;
        // Equality rests on tag alone; TextUtils.equals counts two null tags as equal.
        return TextUtils.equals(((TrainingItem) o).tag, tag);
    }
}
