/*
 * Looks up the bottom loading layout in a row view and stores it in LoadMoreHolder's public field.
 * unbind clears that field again.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoadMoreHolder_ViewBinding implements Unbinder {
  private LoadMoreHolder target;

  @UiThread
  public LoadMoreHolder_ViewBinding(LoadMoreHolder target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.common_loading_bottom_layout, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadMoreHolder target = this.target;
    // unbind may run only once; the target is set to null first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
  }
}
