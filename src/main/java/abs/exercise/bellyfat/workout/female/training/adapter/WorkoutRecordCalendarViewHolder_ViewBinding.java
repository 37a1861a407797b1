/*
 * Binds WorkoutRecordCalendarViewHolder's mDateList to the RecyclerView found by id in a source
 * view, and sets it back to null on unbind. The lookup is required, so a missing view fails at
 * construction, and a second unbind throws because the target is already cleared.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutRecordCalendarViewHolder_ViewBinding implements Unbinder {
  private WorkoutRecordCalendarViewHolder target;

  @UiThread
  public WorkoutRecordCalendarViewHolder_ViewBinding(
      WorkoutRecordCalendarViewHolder target, View source) {
    this.target = target;

    target.mDateList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mDateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutRecordCalendarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateList = null;
  }
}
