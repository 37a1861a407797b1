package abs.exercise.bellyfat.workout.female.setting.widget;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;

public class TimePickFragment_ViewBinding implements Unbinder {
  private TimePickFragment target;

  private View okView;

  private View cancelView;

  @UiThread
  public TimePickFragment_ViewBinding(TimePickFragment target, View source) {
    this.target = target;

    View view;
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'hourPicker'", WheelPicker.class);
    target.minutePicker = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'minutePicker'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourPicker = null;
    target.minutePicker = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
