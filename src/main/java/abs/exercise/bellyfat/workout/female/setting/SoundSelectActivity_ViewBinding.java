/*
 * Wires SoundSelectActivity's toolbar and reminder list fields to views found by id in a root
 * view, and routes taps on five option views to matching no-argument handlers on the activity. The
 * constructor keeps each clickable view in a private field. This lets unbind detach the listeners
 * later. unbind may run only once: it clears the target first, then nulls both activity fields and
 * removes every listener.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SoundSelectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterward, which is how a second unbind call is detected.
   */
  private SoundSelectActivity target;

  private View testView;

  private View engineDownloadView;

  private View engineSelectView;

  private View dataDownloadView;

  private View addRemindersView;

  @UiThread
  public SoundSelectActivity_ViewBinding(final SoundSelectActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is absent from
    // the layout, so a layout that loses this id fails here at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mReminderRv = Utils.findRequiredViewAsType(source, R.id.rv_reminder_list, "field 'mReminderRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.voice_option_test, "method 'onTestClick'");
    testView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_option_download_engine, "method 'onEngineDownloadClick'");
    engineDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEngineDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_option_select_engine, "method 'onEngineSelectClick'");
    engineSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEngineSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_option_download_data, "method 'onDataDownloadClick'");
    dataDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_reminders, "method 'onViewClicked'");
    addRemindersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundSelectActivity target = this.target;
    // Guards against a repeated unbind. The target is copied to a local first so its fields can
    // still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mReminderRv = null;

    // Removing each listener drops the anonymous class that holds a reference to the activity.
    testView.setOnClickListener(null);
    testView = null;
    engineDownloadView.setOnClickListener(null);
    engineDownloadView = null;
    engineSelectView.setOnClickListener(null);
    engineSelectView = null;
    dataDownloadView.setOnClickListener(null);
    dataDownloadView = null;
    addRemindersView.setOnClickListener(null);
    addRemindersView = null;
  }
}
