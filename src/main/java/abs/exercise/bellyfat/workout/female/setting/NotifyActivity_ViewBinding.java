/*
 * Attaches click listeners to NotifyActivity's content and close views and sends both to
 * onViewClicked, which tells them apart by view id. Each view is kept in a field only so that
 * unbind can detach its listener later. unbind throws if it is called a second time.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  private View contentView;
  private View closeView;

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.notify_content, "method 'onViewClicked'");
    contentView = view;
    // The listener captures the constructor's target parameter, not the field, so it keeps a
    // reference to the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notify_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners is what drops the views' references to the activity.
    contentView.setOnClickListener(null);
    contentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
