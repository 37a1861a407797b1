/*
 * Fills the background image and the two labels of a MainAppViewHolder from a source view, and
 * later clears them. Build it once, then call unbind once: after the first call the target
 * reference is null and a second call throws IllegalStateException.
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

public class MainAppViewHolder_ViewBinding implements Unbinder {
  private MainAppViewHolder target;

  @UiThread
  public MainAppViewHolder_ViewBinding(MainAppViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested type, and the
    // description string names the field in that error, so a layout without all three views fails
    // at bind time.
    target.mBgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'mBgImg'", ImageView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the holder's fields so that any repeat call is caught by the
    // null check.
    this.target = null;

    target.mBgImg = null;
    target.mLeftTv = null;
    target.mRightTv = null;
  }
}
