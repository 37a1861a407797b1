/*
 * Assigns the ten view fields of a WorkoutPlanViewHolder from a layout and clears them on unbind,
 * following ButterKnife's Unbinder contract.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutPlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which makes any later call fail.
   */
  private WorkoutPlanViewHolder target;

  @UiThread
  public WorkoutPlanViewHolder_ViewBinding(WorkoutPlanViewHolder target, View source) {
    this.target = target;

    // mEdit is declared as a plain View, so only its presence is checked here, not its class.
    target.mEdit = Utils.findRequiredView(source, R.id.iv_edit, "field 'mEdit'");
    target.mWeek = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'mWeek'", LinearLayout.class);
    target.mTrainingSummary = Utils.findRequiredViewAsType(source, R.id.tv_training_summary, "field 'mTrainingSummary'", TextView.class);
    // The holder collects these seven fields into dayTextViews in its constructor, so they must be
    // set before that body runs, and each must exist as a TextView.
    target.mOneTv = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mOneTv'", TextView.class);
    target.mTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTwoTv'", TextView.class);
    target.mThreeTv = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mThreeTv'", TextView.class);
    target.mFourTv = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mFourTv'", TextView.class);
    target.mFiveTv = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mFiveTv'", TextView.class);
    target.mSixTv = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'mSixTv'", TextView.class);
    target.mSevenTv = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'mSevenTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutPlanViewHolder target = this.target;
    // Throws IllegalStateException if unbind already ran; overriding subclasses must call this
    // method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mWeek = null;
    target.mTrainingSummary = null;
    target.mOneTv = null;
    target.mTwoTv = null;
    target.mThreeTv = null;
    target.mFourTv = null;
    target.mFiveTv = null;
    target.mSixTv = null;
    target.mSevenTv = null;
  }
}
