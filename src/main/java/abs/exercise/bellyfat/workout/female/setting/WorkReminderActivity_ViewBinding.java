/*
 * Binds WorkReminderActivity's fields to views found by id in the given root and routes taps from
 * eight views to its handlers, then reverses this on unbind. A view that is both a field and a
 * click target is looked up once, cast to the field's type and kept in a private field so unbind
 * can remove its listener. Six targets forward the clicked view to onViewClicked, which switches
 * on its id. ll_time goes to onclick and tv_save to saveData. unbind may run only once and nulls
 * every field set here.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WorkReminderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means unbinding has already happened.
   */
  private WorkReminderActivity target;

  private View deleteView;

  private View selectTwoView;

  private View selectOneView;

  private View selectThreeView;

  private View timeView;

  private View saveView;

  private View remindersForView;

  private View backView;

  @UiThread
  public WorkReminderActivity_ViewBinding(final WorkReminderActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted description names the field in the error raised when the id is missing or the
    // view has another type.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'mRepeat'", TextView.class);
    target.mGroupSunday = Utils.findRequiredViewAsType(source, R.id.ll_sunday, "field 'mGroupSunday'", ViewGroup.class);
    target.mGroupMonday = Utils.findRequiredViewAsType(source, R.id.ll_monday, "field 'mGroupMonday'", ViewGroup.class);
    target.mGroupTuesday = Utils.findRequiredViewAsType(source, R.id.ll_tuesday, "field 'mGroupTuesday'", ViewGroup.class);
    target.mGroupWednesday = Utils.findRequiredViewAsType(source, R.id.ll_wednesday, "field 'mGroupWednesday'", ViewGroup.class);
    target.mGroupThursday = Utils.findRequiredViewAsType(source, R.id.ll_thursday, "field 'mGroupThursday'", ViewGroup.class);
    target.mGroupFriday = Utils.findRequiredViewAsType(source, R.id.ll_friday, "field 'mGroupFriday'", ViewGroup.class);
    target.mGroupSaturday = Utils.findRequiredViewAsType(source, R.id.ll_saturday, "field 'mGroupSaturday'", ViewGroup.class);
    target.mFont = Utils.findRequiredViewAsType(source, R.id.fl_font, "field 'mFont'", FrameLayout.class);
    // One lookup serves both the timeGroup field and the click listener, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'timeGroup' and method 'onclick'");
    // castView checks that the found view is a ViewGroup and names the field in its error if it is
    // not.
    target.timeGroup = Utils.castView(view, R.id.ll_time, "field 'timeGroup'", ViewGroup.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onclick can switch on its id.
        target.onclick(p0);
      }
    });
    target.mSunday = Utils.findRequiredViewAsType(source, R.id.cb_sunday, "field 'mSunday'", CheckBox.class);
    target.mMonday = Utils.findRequiredViewAsType(source, R.id.cb_monday, "field 'mMonday'", CheckBox.class);
    target.mTuesday = Utils.findRequiredViewAsType(source, R.id.cb_tuesday, "field 'mTuesday'", CheckBox.class);
    target.mWednesday = Utils.findRequiredViewAsType(source, R.id.cb_wednesday, "field 'mWednesday'", CheckBox.class);
    target.mThursday = Utils.findRequiredViewAsType(source, R.id.cb_thursday, "field 'mThursday'", CheckBox.class);
    target.mFriday = Utils.findRequiredViewAsType(source, R.id.cb_friday, "field 'mFriday'", CheckBox.class);
    target.mSaturday = Utils.findRequiredViewAsType(source, R.id.cb_saturday, "field 'mSaturday'", CheckBox.class);
    target.mCurrentMovementName = Utils.findRequiredViewAsType(source, R.id.current_movement_name, "field 'mCurrentMovementName'", TextView.class);
    target.mSelectSportsRoot = Utils.findRequiredViewAsType(source, R.id.select_sports_root, "field 'mSelectSportsRoot'", LinearLayout.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.iv_delete, "field 'mDelete'", ImageView.class);
    deleteView = view;
    // Debouncing drops a click that arrives while a previous one is still pending, e.g. a double
    // tap on delete runs the delete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_one_tv, "field 'mOneTv' and method 'onViewClicked'");
    target.mOneTv = Utils.castView(view, R.id.select_one_tv, "field 'mOneTv'", TextView.class);
    selectOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_two_tv, "field 'mTwoTv' and method 'onViewClicked'");
    target.mTwoTv = Utils.castView(view, R.id.select_two_tv, "field 'mTwoTv'", TextView.class);
    selectTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_three_tv, "field 'mThreeTv' and method 'onViewClicked'");
    target.mThreeTv = Utils.castView(view, R.id.select_three_tv, "field 'mThreeTv'", TextView.class);
    selectThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_save has no activity field, so only the view needed to remove the listener is kept.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveData'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reminders_for, "method 'onViewClicked'");
    remindersForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.training_program_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkReminderActivity target = this.target;
    // The target is read into a local before the field is nulled, so the clearing below still
    // reaches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no views, and any of its code that touches these fields later
    // sees null.
    target.mTime = null;
    target.mRepeat = null;
    target.mGroupSunday = null;
    target.mGroupMonday = null;
    target.mGroupTuesday = null;
    target.mGroupWednesday = null;
    target.mGroupThursday = null;
    target.mGroupFriday = null;
    target.mGroupSaturday = null;
    target.mFont = null;
    target.timeGroup = null;
    target.mSunday = null;
    target.mMonday = null;
    target.mTuesday = null;
    target.mWednesday = null;
    target.mThursday = null;
    target.mFriday = null;
    target.mSaturday = null;
    target.mCurrentMovementName = null;
    target.mSelectSportsRoot = null;
    target.mArrow = null;
    target.mDelete = null;
    target.mOneTv = null;
    target.mTwoTv = null;
    target.mThreeTv = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous classes that point to the activity.
    timeView.setOnClickListener(null);
    timeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    selectOneView.setOnClickListener(null);
    selectOneView = null;
    selectTwoView.setOnClickListener(null);
    selectTwoView = null;
    selectThreeView.setOnClickListener(null);
    selectThreeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    remindersForView.setOnClickListener(null);
    remindersForView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
