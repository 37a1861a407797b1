/*
 * Looks up the eight views of a training record row and stores them in
 * RecordingTrainingViewHolder. unbind clears all eight fields again.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecordingTrainingViewHolder_ViewBinding implements Unbinder {
  private RecordingTrainingViewHolder target;

  @UiThread
  public RecordingTrainingViewHolder_ViewBinding(RecordingTrainingViewHolder target, View source) {
    this.target = target;

    // fl_group is checked only as a ViewGroup; the other seven lookups require TextViews. Any
    // missing id or wrong type makes the lookup throw, so the row layout must contain all eight.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fl_group, "field 'mTitle'", ViewGroup.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mDate'", TextView.class);
    target.mCourseTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_course_total_time, "field 'mCourseTotalTime'", TextView.class);
    target.mCourseTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_course_total_k_cal, "field 'mCourseTotalKcal'", TextView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseKcal = Utils.findRequiredViewAsType(source, R.id.tv_course_k_cal, "field 'mCourseKcal'", TextView.class);
    target.mCourseIndex = Utils.findRequiredViewAsType(source, R.id.tv_course_index, "field 'mCourseIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingTrainingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before its fields are cleared, so a second unbind finds null and
    // throws instead of clearing twice.
    this.target = null;

    // After this the holder's view fields are all null, so any later use of this holder's views
    // must bind it again first.
    target.mTitle = null;
    target.mDate = null;
    target.mCourseTotalTime = null;
    target.mCourseTotalKcal = null;
    target.mCourseName = null;
    target.mCourseTime = null;
    target.mCourseKcal = null;
    target.mCourseIndex = null;
  }
}
