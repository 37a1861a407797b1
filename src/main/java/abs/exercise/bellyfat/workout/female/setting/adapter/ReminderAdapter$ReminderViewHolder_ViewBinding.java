/*
 * Butter Knife binding for ReminderViewHolder. The constructor looks up the time text, name text,
 * switch and container layout by id from the row view, and unbind nulls all four fields plus the
 * binding's own reference, so unbind may be called only once.
 */
package abs.exercise.bellyfat.workout.female.setting.adapter;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReminderAdapter$ReminderViewHolder_ViewBinding implements Unbinder {
  private ReminderAdapter.ReminderViewHolder target;

  @UiThread
  public ReminderAdapter$ReminderViewHolder_ViewBinding(ReminderAdapter.ReminderViewHolder target,
      View source) {
    this.target = target;

    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    target.mReminderName = Utils.findRequiredViewAsType(source, R.id.reminder_name, "field 'mReminderName'", TextView.class);
    // The switch must be a SwitchCompat. A missing id or a wrong view type throws with a message
    // naming the field.
    target.mReminderSwitch = Utils.findRequiredViewAsType(source, R.id.reminder_switch, "field 'mReminderSwitch'", SwitchCompat.class);
    target.mLlReminder = Utils.findRequiredViewAsType(source, R.id.ll_reminder, "field 'mLlReminder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderAdapter.ReminderViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRemindTime = null;
    target.mReminderName = null;
    target.mReminderSwitch = null;
    target.mLlReminder = null;
  }
}
