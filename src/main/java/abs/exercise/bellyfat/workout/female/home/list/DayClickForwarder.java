/*
 * Passes a day holder's click on to the adapter's listener, read at click time, and ignores it
 * while none is set.
 */
package abs.exercise.bellyfat.workout.female.home.list;

import abs.exercise.bellyfat.workout.female.home.holder.DayViewHolder;

final class DayClickForwarder implements DayViewHolder.OnDayClickListener {

    private final DayListAdapter adapter;

    DayClickForwarder(DayListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDayClick(int dayPosition) {
        if (adapter.listener != null) adapter.listener.onDayClick(dayPosition);
    }

}
