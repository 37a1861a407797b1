/*
 * Binds the upgrade dialog's title view into its field and connects the close icon to onClose.
 * unbind reverses both steps.
 */
package abs.exercise.bellyfat.workout.female.training.dialog;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  private View closeButton;

  @UiThread public UpgradeDialog_ViewBinding(final UpgradeDialog target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitleTv'", TextView.class);
    // The close icon has no matching field in the dialog, so only the listener holder keeps it.
    closeButton = Utils.findRequiredView(source, R.id.iv_upgrade_close, "method 'onClose'");
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    // Kept in a local so the title field can still be cleared after this.target is set to null.
    UpgradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
