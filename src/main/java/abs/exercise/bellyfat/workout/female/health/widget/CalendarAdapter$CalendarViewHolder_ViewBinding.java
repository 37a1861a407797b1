/*
 * Binds the two TextViews of CalendarAdapter.CalendarViewHolder, the day number and the weekday
 * name, by id, and clears them again in unbind. Both lookups are required and type-checked, so an
 * item layout without either id fails when the holder is built. unbind drops its target first and
 * throws if called a second time.
 */
package abs.exercise.bellyfat.workout.female.health.widget;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalendarAdapter$CalendarViewHolder_ViewBinding implements Unbinder {
  private CalendarAdapter.CalendarViewHolder target;

  @UiThread
  public CalendarAdapter$CalendarViewHolder_ViewBinding(CalendarAdapter.CalendarViewHolder target,
      View source) {
    this.target = target;

    target.mMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mMonthDay'", TextView.class);
    target.mWeekDay = Utils.findRequiredViewAsType(source, R.id.tv_week_day, "field 'mWeekDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarAdapter.CalendarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.mMonthDay = null;
    target.mWeekDay = null;
  }
}
