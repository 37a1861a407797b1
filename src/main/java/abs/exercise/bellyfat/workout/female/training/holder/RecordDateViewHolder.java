/*
 * Holder for a date cell that exposes the tv_sun and tv_sun_date text views as mWeek and
 * mDayOfMonth.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public class RecordDateViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_sun)
    public TextView mWeek;
    @BindView(R.id.tv_sun_date)
    public TextView mDayOfMonth;

    public RecordDateViewHolder(View itemView) {
        super(itemView);
    }
}
