/*
 * Fills SettingActivity's toolbar and update-dot fields and attaches a debouncing click listener
 * to each of the five settings rows. All five listeners call the activity's one OnClick, which
 * switches on the view id. Each row view is kept in its own field so unbind can remove its
 * listener. unbind also nulls the activity's fields and throws if it is called a second time.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These row references serve only unbind. The listeners reach the activity through the captured
   * constructor parameter.
   */
  private View feedbackView;
  private View rateView;
  private View shareView;
  private View aboutView;
  private View voiceView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, with the quoted description naming the field or method, when the id
    // is missing from the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'OnClick'");
    feedbackView = view;
    // The debouncing listener ignores a rapid second tap, so one press can't start the same screen
    // or share chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rate_us, "method 'OnClick'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'OnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'OnClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice_option, "method 'OnClick'");
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets this.target be cleared before the activity's fields are nulled
    // below.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNew = null;

    // The listeners hold the activity through the captured target. Detaching them is what lets the
    // activity be collected after unbind.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
  }
}
