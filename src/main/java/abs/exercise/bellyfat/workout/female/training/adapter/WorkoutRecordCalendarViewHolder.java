/*
 * Holder exposing one RecyclerView field, bound to rl_list; its only constructor hands
 * BaseViewHolder a null item view.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

class WorkoutRecordCalendarViewHolder extends BaseViewHolder {
    @BindView(R.id.rl_list) RecyclerView mDateList;

    protected WorkoutRecordCalendarViewHolder() {
        super(null);
    }
}
