/*
 * Binds ContourFragment's fields to views in the inflated fragment layout and routes six clickable
 * views to the fragment's single onClick handler. Each clickable view is stored in its own field,
 * so unbind can remove every listener and drop its reference. mTitle, mGroup and the score and
 * level views are field-only bindings with no listener. After unbind, the fragment's view fields
 * are null and the binding cannot be reused.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContourFragment_ViewBinding implements Unbinder {
  private ContourFragment target;

  private View recordingView;

  private View workoutRecordingView;

  private View physicalView;

  private View settingView;

  private View reminderView;

  private View newPointView;

  @UiThread
  public ContourFragment_ViewBinding(final ContourFragment target, View source) {
    this.target = target;

    View view;
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
    target.mLowLevel = Utils.findRequiredViewAsType(source, R.id.tv_low_level, "field 'mLowLevel'", TextView.class);
    target.mHighLevel = Utils.findRequiredViewAsType(source, R.id.tv_hight_level, "field 'mHighLevel'", TextView.class);
    target.mLevelStart = Utils.findRequiredViewAsType(source, R.id.tv_level_start, "field 'mLevelStart'", TextView.class);
    target.mLevelEnd = Utils.findRequiredViewAsType(source, R.id.tv_level_end, "field 'mLevelEnd'", TextView.class);
    target.mLevelLack = Utils.findRequiredViewAsType(source, R.id.tv_level_lack, "field 'mLevelLack'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.pl_progress, "field 'mProgress'", ProgressBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTitle'", TextView.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'mGroup'", ViewGroup.class);
    // img_new_point is both the mPoint field and a click source. One lookup is cast for the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.img_new_point, "field 'mPoint' and method 'onClick'");
    target.mPoint = Utils.castView(view, R.id.img_new_point, "field 'mPoint'", ImageView.class);
    newPointView = view;
    // Each listener forwards the clicked view unchanged, because onClick picks its action from the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining five entries are click-only. They have no fragment field, so only this binding
    // holds them.
    view = Utils.findRequiredView(source, R.id.tv_recoding, "method 'onClick'");
    recordingView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not start
    // the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workout_recording, "method 'onClick'");
    workoutRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_physical, "method 'onClick'");
    physicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reaminder, "method 'onClick'");
    reminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScore = null;
    target.mLowLevel = null;
    target.mHighLevel = null;
    target.mLevelStart = null;
    target.mLevelEnd = null;
    target.mLevelLack = null;
    target.mProgress = null;
    target.mTitle = null;
    target.mGroup = null;
    target.mPoint = null;

    // The order of listener removal does not matter. Each view field is nulled right after its
    // listener is cleared.
    newPointView.setOnClickListener(null);
    newPointView = null;
    recordingView.setOnClickListener(null);
    recordingView = null;
    workoutRecordingView.setOnClickListener(null);
    workoutRecordingView = null;
    physicalView.setOnClickListener(null);
    physicalView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
  }
}
