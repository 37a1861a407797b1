/*
 * Binds the three TextViews of a WorkoutSummaryViewHolder by id from a layout and clears them
 * again on unbind.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutSummaryViewHolder_ViewBinding implements Unbinder {
  private WorkoutSummaryViewHolder target;

  @UiThread
  public WorkoutSummaryViewHolder_ViewBinding(WorkoutSummaryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or names a view that is not a TextView;
    // the quoted field name appears in the message.
    target.mContinuedDays = Utils.findRequiredViewAsType(source, R.id.tv_continued, "field 'mContinuedDays'", TextView.class);
    target.mTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'mTodayTime'", TextView.class);
    target.mTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'mTotalKcal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException.
    WorkoutSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContinuedDays = null;
    target.mTodayTime = null;
    target.mTotalKcal = null;
  }
}
