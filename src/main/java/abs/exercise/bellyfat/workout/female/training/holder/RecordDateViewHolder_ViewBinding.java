/*
 * Looks up the tv_sun and tv_sun_date text views in a cell and stores them in
 * RecordDateViewHolder. unbind clears them again.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecordDateViewHolder_ViewBinding implements Unbinder {
  private RecordDateViewHolder target;

  @UiThread
  public RecordDateViewHolder_ViewBinding(RecordDateViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw.
    target.mWeek = Utils.findRequiredViewAsType(source, R.id.tv_sun, "field 'mWeek'", TextView.class);
    target.mDayOfMonth = Utils.findRequiredViewAsType(source, R.id.tv_sun_date, "field 'mDayOfMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDateViewHolder target = this.target;
    // unbind may run only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeek = null;
    target.mDayOfMonth = null;
  }
}
