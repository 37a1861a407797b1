/*
 * Binds the image, title and time fields of a WorkoutActionHolder to views found by id in a source
 * view, and clears them again on unbind. Each lookup is required, so a missing id or a wrong view
 * type fails during construction.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutActionAdapter$WorkoutActionHolder_ViewBinding implements Unbinder {
  private WorkoutActionAdapter.WorkoutActionHolder target;

  @UiThread
  public WorkoutActionAdapter$WorkoutActionHolder_ViewBinding(
      WorkoutActionAdapter.WorkoutActionHolder target, View source) {
    this.target = target;

    target.actionCourseFiv = Utils.findRequiredViewAsType(source, R.id.fiv_action, "field 'actionCourseFiv'", ImageView.class);
    target.actionTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_action_title, "field 'actionTitleTv'", TextView.class);
    target.actionTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_action_time, "field 'actionTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutActionAdapter.WorkoutActionHolder target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionCourseFiv = null;
    target.actionTitleTv = null;
    target.actionTimeTv = null;
  }
}
