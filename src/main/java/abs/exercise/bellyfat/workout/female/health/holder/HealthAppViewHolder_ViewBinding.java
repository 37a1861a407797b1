/*
 * Connects HealthAppViewHolder to its item view using ButterKnife. The constructor finds each of
 * the twelve views by id and writes it into the holder's public fields, and unbind clears those
 * fields again. Every lookup goes through a required-view helper, so a layout missing one of these
 * ids fails while the binding is built, with the quoted field name in the error, instead of
 * leaving a null field. The binding keeps its own reference to the target and drops it first in
 * unbind, so each instance can be unbound only once.
 */
package abs.exercise.bellyfat.workout.female.health.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.home.widget.TrapezoidalView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthAppViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which holder's fields to clear.
   */
  private HealthAppViewHolder target;

  @UiThread
  public HealthAppViewHolder_ViewBinding(HealthAppViewHolder target, View source) {
    this.target = target;

    // The three layout views are looked up as plain View because only a click listener is set on
    // them.
    target.mLeftLayout = Utils.findRequiredView(source, R.id.left_layout, "field 'mLeftLayout'");
    // findRequiredViewAsType also casts the result. A view of another class under this id fails
    // here with 'mLeftBgImg' named in the message.
    target.mLeftBgImg = Utils.findRequiredViewAsType(source, R.id.left_bg_img, "field 'mLeftBgImg'", ImageView.class);
    target.mLeftTextBgView = Utils.findRequiredViewAsType(source, R.id.left_text_bg_view, "field 'mLeftTextBgView'", TrapezoidalView.class);
    target.mLeftRightTv = Utils.findRequiredViewAsType(source, R.id.left_right_tv, "field 'mLeftRightTv'", TextView.class);
    target.mCenterLayout = Utils.findRequiredView(source, R.id.center_layout, "field 'mCenterLayout'");
    target.mCenterBgImg = Utils.findRequiredViewAsType(source, R.id.center_bg_img, "field 'mCenterBgImg'", ImageView.class);
    target.mCenterTextBgView = Utils.findRequiredViewAsType(source, R.id.center_text_bg_view, "field 'mCenterTextBgView'", TrapezoidalView.class);
    target.mCenterRightTv = Utils.findRequiredViewAsType(source, R.id.center_right_tv, "field 'mCenterRightTv'", TextView.class);
    target.mRightLayout = Utils.findRequiredView(source, R.id.right_layout, "field 'mRightLayout'");
    target.mRightBgImg = Utils.findRequiredViewAsType(source, R.id.right_bg_img, "field 'mRightBgImg'", ImageView.class);
    target.mRightTextBgView = Utils.findRequiredViewAsType(source, R.id.right_text_bg_view, "field 'mRightTextBgView'", TrapezoidalView.class);
    target.mRightRightTv = Utils.findRequiredViewAsType(source, R.id.right_right_tv, "field 'mRightRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthAppViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above trips on any later call.
    this.target = null;

    // Nulling the holder's fields lets the views be released even while the holder object itself
    // is still referenced.
    target.mLeftLayout = null;
    target.mLeftBgImg = null;
    target.mLeftTextBgView = null;
    target.mLeftRightTv = null;
    target.mCenterLayout = null;
    target.mCenterBgImg = null;
    target.mCenterTextBgView = null;
    target.mCenterRightTv = null;
    target.mRightLayout = null;
    target.mRightBgImg = null;
    target.mRightTextBgView = null;
    target.mRightRightTv = null;
  }
}
