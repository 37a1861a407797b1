/*
 * Binds the update dialog's title, content and close views into its fields, and routes the close
 * and update clicks to its methods. unbind clears both the injected fields and the listeners.
 */
package abs.exercise.bellyfat.workout.female.training.dialog;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View closeButton;
  private View updateButton;

  @UiThread public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'mContentTv'", TextView.class);
    // One lookup serves both the mCloseImg field and the onClose listener, so the same view is
    // cast to ImageView and also kept as closeButton.
    View view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'mCloseImg' and method 'onClose'");
    target.mCloseImg = Utils.castView(view, R.id.iv_dialog_close, "field 'mCloseImg'", ImageView.class);
    closeButton = view;
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    updateButton = Utils.findRequiredView(source, R.id.tv_dialog_btn, "method 'onUpdate'");
    updateButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdate(v);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    // A local copy keeps the old target reachable after this.target is cleared, so its fields can
    // still be nulled below.
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected views lets the dialog drop its references to the destroyed layout.
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mCloseImg = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    updateButton.setOnClickListener(null);
    updateButton = null;
  }
}
