/*
 * Wires AddWeightDiaLog to its layout using ButterKnife. The constructor assigns the seven view
 * fields and routes clicks on cancel, OK and the two month buttons to the dialog's single onClick.
 * Each lookup is required, so a missing id fails at construction with the field or method named in
 * the message. The four clickable views are kept in private fields so that unbind can detach their
 * listeners as well as null the dialog's fields. unbind may run only once, because it clears
 * target first and then throws on a repeat call.
 */
package abs.exercise.bellyfat.workout.female.health.widget;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddWeightDiaLog_ViewBinding implements Unbinder {
  /**
   * Dropped first in unbind and used as the flag for a repeated unbind.
   */
  private AddWeightDiaLog target;

  /**
   * The clickable views are kept here because the dialog has no fields for them, and unbind needs
   * them to remove the listeners.
   */
  private View viewOk;

  private View viewCancel;

  private View viewPreMonth;

  private View viewNextMonth;

  @UiThread
  public AddWeightDiaLog_ViewBinding(final AddWeightDiaLog target, View source) {
    this.target = target;

    // Reused for each clickable lookup in turn, and then stored in its matching private field.
    View view;
    // Fields are assigned before any listener is attached, so a click can never reach onClick with
    // unbound fields.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", ViewGroup.class);
    target.mWeightGroup = Utils.findRequiredViewAsType(source, R.id.rg_weight, "field 'mWeightGroup'", RadioGroup.class);
    target.mkg = Utils.findRequiredViewAsType(source, R.id.rb_kg, "field 'mkg'", RadioButton.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mWeight'", EditText.class);
    target.mWeekView = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'mWeekView'", RecyclerView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonth'", TextView.class);
    target.weightError = Utils.findRequiredViewAsType(source, R.id.tv_weight_error, "field 'weightError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on OK does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pre_month, "method 'onClick'");
    viewPreMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_next_month, "method 'onClick'");
    viewNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWeightDiaLog target = this.target;
    // A second unbind throws because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mWeightGroup = null;
    target.mkg = null;
    target.mWeight = null;
    target.mWeekView = null;
    target.mMonth = null;
    target.weightError = null;

    // Listeners are removed so the views stop holding anonymous classes that reference the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewPreMonth.setOnClickListener(null);
    viewPreMonth = null;
    viewNextMonth.setOnClickListener(null);
    viewNextMonth = null;
  }
}
