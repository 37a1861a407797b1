/*
 * Holds the views of a weekly plan row: an edit control, the week container, a summary text and
 * seven day labels. The constructor also gathers the day labels into dayTextViews so callers can
 * address a day by index.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class WorkoutPlanViewHolder extends BaseViewHolder {
  @BindView(R.id.iv_edit) public View mEdit;

  @BindView(R.id.ll_week) public LinearLayout mWeek;

  @BindView(R.id.tv_training_summary) public TextView mTrainingSummary;

  /**
   * Index 0 is mOneTv and index 6 is mSevenTv. The entries keep their references even after unbind
   * nulls the fields.
   */
  public List<TextView> dayTextViews = new ArrayList<>();

  @BindView(R.id.tv_one) public TextView mOneTv;
  @BindView(R.id.tv_two) public TextView mTwoTv;
  @BindView(R.id.tv_three) public TextView mThreeTv;
  @BindView(R.id.tv_four) public TextView mFourTv;
  @BindView(R.id.tv_five) public TextView mFiveTv;
  @BindView(R.id.tv_six) public TextView mSixTv;
  @BindView(R.id.tv_seven) public TextView mSevenTv;

  public WorkoutPlanViewHolder(View itemView) {
    super(itemView);
    dayTextViews.add(mOneTv);
    dayTextViews.add(mTwoTv);
    dayTextViews.add(mThreeTv);
    dayTextViews.add(mFourTv);
    dayTextViews.add(mFiveTv);
    dayTextViews.add(mSixTv);
    dayTextViews.add(mSevenTv);
  }
}
