/*
 * Binds the fragment's annotated fields and click handlers to views in its inflated layout. The
 * constructor looks up each required view, assigns it to the fragment field and attaches a
 * DebouncingOnClickListener that forwards taps to the matching fragment method. It keeps each
 * clickable view so that unbind can later null the fields and detach the listeners.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.training.widget.ProgressLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActionReadyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private ActionReadyFragment target;

  /**
   * Clickable views are held here only so that unbind can remove their listeners.
   */
  private View musicSwitchView;

  private View lastActionView;

  private View nextActionView;

  private View pauseView;

  @UiThread
  public ActionReadyFragment_ViewBinding(final ActionReadyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has the wrong type.
    target.mActionAnimIv = Utils.findRequiredViewAsType(source, R.id.image_animation, "field 'mActionAnimIv'", ImageView.class);
    target.mActionCountTv = Utils.findRequiredViewAsType(source, R.id.txt_action_count, "field 'mActionCountTv'", TextView.class);
    target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_action_title, "field 'mActionTitleTv'", TextView.class);
    target.mActionCountDownTv = Utils.findRequiredViewAsType(source, R.id.txt_ready_countdown, "field 'mActionCountDownTv'", TextView.class);
    target.mWorkoutProgressTv = Utils.findRequiredViewAsType(source, R.id.txt_workout_progress, "field 'mWorkoutProgressTv'", TextView.class);
    target.mTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_total_time, "field 'mTotalTimeTv'", TextView.class);
    target.mProgressLine = Utils.findRequiredViewAsType(source, R.id.progressline, "field 'mProgressLine'", ProgressLine.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_workout, "field 'mProgressBar'", ProgressBar.class);
    // One lookup serves both as the mMusicSwitchIv field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_ready_music_switch, "field 'mMusicSwitchIv' and method 'onMusicSwitch'");
    target.mMusicSwitchIv = Utils.castView(view, R.id.iv_ready_music_switch, "field 'mMusicSwitchIv'", ImageView.class);
    musicSwitchView = view;
    // The debouncing listener collapses rapid repeated taps before the fragment handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusicSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_switch_last, "field 'mLastView' and method 'onClickLastAction'");
    target.mLastView = view;
    lastActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLastAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_switch_next, "field 'mNextView' and method 'onClickNextAction'");
    target.mNextView = view;
    nextActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextAction();
      }
    });
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    // The pause layout has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.layout_pause, "method 'onClickWorkoutPause'");
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkoutPause();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionReadyFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionAnimIv = null;
    target.mActionCountTv = null;
    target.mActionTitleTv = null;
    target.mActionCountDownTv = null;
    target.mWorkoutProgressTv = null;
    target.mTotalTimeTv = null;
    target.mProgressLine = null;
    target.mProgressBar = null;
    target.mMusicSwitchIv = null;
    target.mLastView = null;
    target.mNextView = null;
    target.mBannerLayout = null;

    // The listeners are removed so the views no longer hold a reference to the fragment.
    musicSwitchView.setOnClickListener(null);
    musicSwitchView = null;
    lastActionView.setOnClickListener(null);
    lastActionView = null;
    nextActionView.setOnClickListener(null);
    nextActionView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
  }
}
