/*
 * Fills and clears the single RecyclerView field of a WorkoutMyTrainingViewHolder by id. unbind
 * may run only once and throws IllegalStateException on a second call.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutMyTrainingViewHolder_ViewBinding implements Unbinder {
  private WorkoutMyTrainingViewHolder target;

  @UiThread
  public WorkoutMyTrainingViewHolder_ViewBinding(WorkoutMyTrainingViewHolder target, View source) {
    this.target = target;

    // Fails if rv_my_training is missing from source or is not a RecyclerView.
    target.mRvTraining = Utils.findRequiredViewAsType(source, R.id.rv_my_training, "field 'mRvTraining'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutMyTrainingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view field is cleared; the holder's adapter and listener stay set.
    target.mRvTraining = null;
  }
}
