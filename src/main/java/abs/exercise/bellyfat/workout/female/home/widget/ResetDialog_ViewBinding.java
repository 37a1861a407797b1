/*
 * Connects ResetDialog to its inflated layout. The constructor stores the title, hint, cancel and
 * yes text views into the dialog's fields and sends clicks on the last two to onClickBtn. unbind
 * reverses every step and may run only once per binding.
 */
package abs.exercise.bellyfat.workout.female.home.widget;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetDialog_ViewBinding implements Unbinder {
  private ResetDialog target;

  private View cancelView;

  private View okView;

  @UiThread
  public ResetDialog_ViewBinding(ResetDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception raised when the id is absent or the view has
    // another type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mHintTv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onClickBtn'");
    target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    // Kept so unbind can detach the click listener after the dialog's field is cleared.
    cancelView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onClickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'mOkTv' and method 'onClickBtn'");
    target.mOkTv = Utils.castView(view, R.id.tv_yes, "field 'mOkTv'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetDialog target = this.target;
    // A second unbind fails here instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mHintTv = null;
    target.mCancelTv = null;
    target.mOkTv = null;

    // Removing the listeners releases the anonymous classes that still hold the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
