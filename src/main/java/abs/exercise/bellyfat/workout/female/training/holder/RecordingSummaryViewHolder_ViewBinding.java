/*
 * Looks up the total-time, total-days and total-kcal text views in a row and stores them in
 * RecordingSummaryViewHolder. unbind clears them again.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecordingSummaryViewHolder_ViewBinding implements Unbinder {
  private RecordingSummaryViewHolder target;

  @UiThread
  public RecordingSummaryViewHolder_ViewBinding(RecordingSummaryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so the summary layout
    // must contain all three.
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTime'", TextView.class);
    target.mTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'mTotalDays'", TextView.class);
    target.mTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_total_k_cal, "field 'mTotalKcal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingSummaryViewHolder target = this.target;
    // unbind may run only once; the target is set to null first, so a repeated call always throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalTime = null;
    target.mTotalDays = null;
    target.mTotalKcal = null;
  }
}
