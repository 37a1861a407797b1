/*
 * Sets and clears the one text view field of a ResetViewHolder. Construct once and unbind once; a
 * second unbind throws IllegalStateException.
 */
package abs.exercise.bellyfat.workout.female.home.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResetViewHolder_ViewBinding implements Unbinder {
  private ResetViewHolder target;

  @UiThread
  public ResetViewHolder_ViewBinding(ResetViewHolder target, View source) {
    this.target = target;

    // This lookup overwrites whatever the holder's constructor already stored, and it throws if
    // the layout lacks the view or holds another view type there.
    target.mResetBut = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mResetBut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated unbind is caught by the null check above.
    this.target = null;

    target.mResetBut = null;
  }
}
