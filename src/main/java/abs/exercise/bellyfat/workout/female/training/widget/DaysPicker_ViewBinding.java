/*
 * Connects a DaysPicker to its inflated layout. It sets the wheel field and routes clicks on both
 * buttons to onclick, which is package-private and so reachable from this package. Both button
 * views are kept so unbind can remove their listeners.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;

public class DaysPicker_ViewBinding implements Unbinder {
  private DaysPicker target;

  private View okView;

  private View cancelView;

  @UiThread
  public DaysPicker_ViewBinding(final DaysPicker target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when source has no view with the id.
    target.mPicker = Utils.findRequiredViewAsType(source, R.id.wheel_pick, "field 'mPicker'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onclick'");
    okView = view;
    // Goes through ButterKnife's debouncing listener, so rapid repeat taps are not all forwarded
    // to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onclick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysPicker target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicker = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
