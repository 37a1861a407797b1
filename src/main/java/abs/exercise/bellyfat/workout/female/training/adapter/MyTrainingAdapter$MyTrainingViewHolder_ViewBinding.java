/*
 * Binds a MyTrainingViewHolder's three view fields to views looked up by id in a given source
 * view, and clears them again on unbind. The constructor fills mTrainingTime, mCourseName and
 * mContainer at once, and each lookup is required, so a missing id or a wrong view type fails
 * during construction.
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

public class MyTrainingAdapter$MyTrainingViewHolder_ViewBinding implements Unbinder {
  private MyTrainingAdapter.MyTrainingViewHolder target;

  @UiThread
  public MyTrainingAdapter$MyTrainingViewHolder_ViewBinding(
      MyTrainingAdapter.MyTrainingViewHolder target, View source) {
    this.target = target;

    target.mTrainingTime = Utils.findRequiredViewAsType(source, R.id.tv_training_time, "field 'mTrainingTime'", TextView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fiv_course, "field 'mContainer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrainingAdapter.MyTrainingViewHolder target = this.target;
    // A second unbind finds the target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainingTime = null;
    target.mCourseName = null;
    target.mContainer = null;
  }
}
