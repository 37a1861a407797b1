/*
 * Binds SelectPlanActivity's RecyclerView from the layout and clears it in unbind, which may run
 * only once.
 */
package abs.exercise.bellyfat.workout.female.home;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPlanActivity_ViewBinding implements Unbinder {
  private SelectPlanActivity target;

  @UiThread
  public SelectPlanActivity_ViewBinding(SelectPlanActivity target, View source) {
    this.target = target;

    // Throws at bind time, naming mRecyclerView, if the id is missing or not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.splash_guide_one_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlanActivity target = this.target;
    // Throwing here stops a second unbind from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
