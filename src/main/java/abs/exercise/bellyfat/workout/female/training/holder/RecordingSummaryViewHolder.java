/*
 * Summary row holder that exposes three text views, for total time, total days and total kcal, as
 * public fields for callers to fill.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public class RecordingSummaryViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_total)
    public TextView mTotalTime;

    @BindView(R.id.tv_total_days)
    public TextView mTotalDays;

    @BindView(R.id.tv_total_k_cal)
    public TextView mTotalKcal;

    public RecordingSummaryViewHolder(View itemView) {
        super(itemView);
    }
}
