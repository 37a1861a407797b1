/*
 * Binds WonderfulDialog's text field and routes clicks on the cancel image to onViewClicked, which
 * dismisses the dialog. unbind clears the field and the click listener. It may run only once and
 * throws IllegalStateException on a second call.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WonderfulDialog_ViewBinding implements Unbinder {
  private WonderfulDialog target;

  private View cancelView;

  @UiThread
  public WonderfulDialog_ViewBinding(final WonderfulDialog target, View source) {
    this.target = target;

    View view;
    target.mTvWonderfulContent = Utils.findRequiredViewAsType(source, R.id.tv_wonderful_content, "field 'mTvWonderfulContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_cancel, "method 'onViewClicked'");
    cancelView = view;
    // The click passes through ButterKnife's debouncing listener before reaching the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderfulDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWonderfulContent = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
