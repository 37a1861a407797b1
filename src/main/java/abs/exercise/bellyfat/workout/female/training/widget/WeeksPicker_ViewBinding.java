/*
 * Binds a WeeksPicker to its layout: mPicker receives the wheel view. The ok and cancel buttons
 * forward clicks to onclick, a package-private method reachable because this class shares its
 * package. The button views are kept so unbind can detach the listeners and drop the references.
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

public class WeeksPicker_ViewBinding implements Unbinder {
  private WeeksPicker target;

  private View okView;

  private View cancelView;

  @UiThread
  public WeeksPicker_ViewBinding(final WeeksPicker target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or it is not a WheelPicker.
    target.mPicker = Utils.findRequiredViewAsType(source, R.id.wheel_pick, "field 'mPicker'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onclick'");
    okView = view;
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
    WeeksPicker target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and listeners releases the views held by the dialog and by this binding.
    target.mPicker = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
