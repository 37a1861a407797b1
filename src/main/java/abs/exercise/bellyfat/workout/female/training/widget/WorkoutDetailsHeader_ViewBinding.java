/*
 * Wires a WorkoutDetailsHeader's fields to views found by id inside a source view, and clears them
 * again on unbind. The constructor looks up nine ids and assigns the results straight into the
 * target's package-visible fields. Required lookups fail with an exception when an id is missing
 * or has the wrong type, so the layout must contain every one of them. The quoted field name in
 * each call is used in that failure message.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutDetailsHeader_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private WorkoutDetailsHeader target;

  @UiThread
  public WorkoutDetailsHeader_ViewBinding(WorkoutDetailsHeader target, View source) {
    this.target = target;

    // The first two lookups keep a plain View type; the rest are cast to ImageView or
    // AppCompatTextView as listed.
    target.mCourseView = Utils.findRequiredView(source, R.id.layout_workout_details_course, "field 'mCourseView'");
    target.mDescView = Utils.findRequiredView(source, R.id.layout_workout_details_desc, "field 'mDescView'");
    target.mWorkouFiv = Utils.findRequiredViewAsType(source, R.id.fiv_workout_details, "field 'mWorkouFiv'", ImageView.class);
    target.mWorkoutTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_workout_title, "field 'mWorkoutTitleTv'", AppCompatTextView.class);
    target.mWorkoutTimeTv = Utils.findRequiredViewAsType(source, R.id.txt_workout_time, "field 'mWorkoutTimeTv'", AppCompatTextView.class);
    target.mWorkoutKcalTv = Utils.findRequiredViewAsType(source, R.id.txt_workout_kcal, "field 'mWorkoutKcalTv'", AppCompatTextView.class);
    target.mWorkoutLevelTv = Utils.findRequiredViewAsType(source, R.id.txt_workout_level, "field 'mWorkoutLevelTv'", AppCompatTextView.class);
    target.mWorkoutDescTv = Utils.findRequiredViewAsType(source, R.id.txt_workout_desc, "field 'mWorkoutDescTv'", AppCompatTextView.class);
    target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_action_title, "field 'mActionTitleTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutDetailsHeader target = this.target;
    // A second unbind throws instead of silently doing nothing. The target is detached first, then
    // each bound field is nulled so the views are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseView = null;
    target.mDescView = null;
    target.mWorkouFiv = null;
    target.mWorkoutTitleTv = null;
    target.mWorkoutTimeTv = null;
    target.mWorkoutKcalTv = null;
    target.mWorkoutLevelTv = null;
    target.mWorkoutDescTv = null;
    target.mActionTitleTv = null;
  }
}
