/*
 * Fills the three view fields of a DayViewHolder by looking up their ids in a source view, and
 * later clears them. The constructor must run first, and unbind may then run once: it drops its
 * own target reference, so a second call throws IllegalStateException.
 */
package abs.exercise.bellyfat.workout.female.home.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DayViewHolder_ViewBinding implements Unbinder {
  private DayViewHolder target;

  @UiThread
  public DayViewHolder_ViewBinding(DayViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these views fails here at bind time rather than on later use.
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.dayLayout = Utils.findRequiredView(source, R.id.day_layout, "field 'dayLayout'");
    target.dayCompleteIv = Utils.findRequiredViewAsType(source, R.id.iv_home_completes, "field 'dayCompleteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so that any later unbind call hits the null check above.
    this.target = null;

    target.dayTv = null;
    target.dayLayout = null;
    target.dayCompleteIv = null;
  }
}
