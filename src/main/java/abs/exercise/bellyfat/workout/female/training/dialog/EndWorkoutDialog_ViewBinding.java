/*
 * Binds the end-workout dialog's two buttons to its click methods when it is built, and detaches
 * both listeners on unbind. Construction fails if either id is missing from the inflated layout.
 */
package abs.exercise.bellyfat.workout.female.training.dialog;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EndWorkoutDialog_ViewBinding implements Unbinder {
  private EndWorkoutDialog target;

  private View cancelButton;
  private View okButton;

  @UiThread public EndWorkoutDialog_ViewBinding(final EndWorkoutDialog target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, quoting the description string, when the
    // source view tree has no such id.
    cancelButton = Utils.findRequiredView(source, R.id.btn_close_cancel, "method 'onClickCloseCancel'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a double
    // tap cannot run the quit handler twice.
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseCancel();
      }
    });
    okButton = Utils.findRequiredView(source, R.id.btn_close_ok, "method 'onClickClose'");
    okButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    // target is cleared on the first unbind, so a second call fails here instead of touching the
    // released button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    okButton.setOnClickListener(null);
    okButton = null;
  }
}
