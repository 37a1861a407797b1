package abs.exercise.bellyfat.workout.female.setting.dialog;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TTSDialog_ViewBinding implements Unbinder {
  private TTSDialog target;

  private View okView;

  private View cancelView;

  @UiThread
  public TTSDialog_ViewBinding(TTSDialog target, View source) {
    this.target = target;

    View view;
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.personal_dialog_msg, "field 'mContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_dialog_ok, "field 'mOkTv' and method 'onOK'");
    target.mOkTv = Utils.castView(view, R.id.personal_dialog_ok, "field 'mOkTv'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onOK();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_dialog_cancel, "field 'mCancelTv' and method 'onCancel'");
    target.mCancelTv = Utils.castView(view, R.id.personal_dialog_cancel, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TTSDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mOkTv = null;
    target.mCancelTv = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
