/*
 * Holds three TextViews of a summary row (continued days, today's time and total kcal) as public
 * fields for an adapter to set. The holder adds no behavior of its own.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public class WorkoutSummaryViewHolder extends BaseViewHolder {

  @BindView(R.id.tv_continued) public TextView mContinuedDays;

  @BindView(R.id.tv_today_time) public TextView mTodayTime;

  @BindView(R.id.tv_kcal) public TextView mTotalKcal;

  public WorkoutSummaryViewHolder(View itemView) {
    super(itemView);
  }
}
