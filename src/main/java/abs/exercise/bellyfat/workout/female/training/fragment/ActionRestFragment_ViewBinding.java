/*
 * Connects ActionRestFragment's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each required view by id, stores it in the fragment, and sends clicks
 * on the music switch, skip and add-time views to onMusicSwitch, onSkip and onAddTime through
 * debouncing listeners. unbind undoes this exactly once, clearing the fragment's view fields and
 * removing the listeners it attached.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.training.widget.CircleProgressAndTextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActionRestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null here and throws.
   */
  private ActionRestFragment target;

  /**
   * Views that were given click listeners are kept here so that unbind can remove those listeners.
   */
  private View view2131755403;

  private View view2131755404;

  private View view2131755406;

  @UiThread
  public ActionRestFragment_ViewBinding(final ActionRestFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or has another type, and the description
    // string names the field in that error.
    target.mCircleProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_rest_progress, "field 'mCircleProgressTv'", CircleProgressAndTextView.class);
    target.mNextActionTv = Utils.findRequiredViewAsType(source, R.id.tv_next_action_info, "field 'mNextActionTv'", TextView.class);
    target.mActionFiv = Utils.findRequiredViewAsType(source, R.id.fiv_action, "field 'mActionFiv'", ImageView.class);
    // The music switch is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_music_switch, "field 'mMusicSwitchIv' and method 'onMusicSwitch'");
    target.mMusicSwitchIv = Utils.castView(view, R.id.iv_music_switch, "field 'mMusicSwitchIv'", ImageView.class);
    view2131755404 = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusicSwitch();
      }
    });
    target.mNativeLayout = Utils.findRequiredViewAsType(source, R.id.native_layout, "field 'mNativeLayout'", FrameLayout.class);
    // Skip and add-time are click targets only, so their views are kept only to remove their
    // listeners later.
    view = Utils.findRequiredView(source, R.id.view_skip, "method 'onSkip'");
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_time, "method 'onAddTime'");
    view2131755406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionRestFragment target = this.target;
    // Guards against unbinding twice; the target is cleared before its fields, so a repeated call
    // always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleProgressTv = null;
    target.mNextActionTv = null;
    target.mActionFiv = null;
    target.mMusicSwitchIv = null;
    target.mNativeLayout = null;

    // Removing the listeners stops these views from calling into the fragment after unbind.
    view2131755404.setOnClickListener(null);
    view2131755404 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755406.setOnClickListener(null);
    view2131755406 = null;
  }
}
