/*
 * Holder for one training record row. It exposes a header group, the date, course totals for time
 * and kcal, and the course name, time, kcal and index as public fields that callers fill in.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

public class RecordingTrainingViewHolder extends BaseViewHolder {

    /**
     * Typed as a ViewGroup, so the fl_group element may be any kind of container in the layout.
     */
    @BindView(R.id.fl_group)
    public ViewGroup mTitle;

    @BindView(R.id.tv_data)
    public TextView mDate;

    @BindView(R.id.tv_course_total_time)
    public TextView mCourseTotalTime;

    @BindView(R.id.tv_course_total_k_cal)
    public TextView mCourseTotalKcal;

    @BindView(R.id.tv_course_name)
    public TextView mCourseName;

    @BindView(R.id.tv_course_time)
    public TextView mCourseTime;

    @BindView(R.id.tv_course_k_cal)
    public TextView mCourseKcal;

    @BindView(R.id.tv_course_index)
    public TextView mCourseIndex;


    public RecordingTrainingViewHolder(View itemView) {
        super(itemView);
    }
}
