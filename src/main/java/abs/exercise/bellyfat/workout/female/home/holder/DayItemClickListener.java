/*
 * Handles a click on one day row by forwarding the row's stored list position to whatever day
 * listener its holder carries at that moment.
 */
package abs.exercise.bellyfat.workout.female.home.holder;

import android.view.View;

public final class DayItemClickListener implements View.OnClickListener {
  private final DayViewHolder holder;
  private final int position;

  public DayItemClickListener(DayViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    DayViewHolder holder = this.holder;
    int position = this.position;

    // The listener is read on each click, not when this object is built, so a listener assigned or
    // cleared after binding still takes effect; with none set, the click is dropped.
    if (holder.listener != null) {
      holder.listener.onDayClick(position);
    }
  }
}
