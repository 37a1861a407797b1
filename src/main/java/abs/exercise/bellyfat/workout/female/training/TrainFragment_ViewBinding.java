/*
 * Assigns TrainFragment's list and title fields from views found by id under the given root, and
 * sets both fields back to null in unbind. Each lookup throws, naming the field, when the view is
 * missing or has the wrong type.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrainFragment_ViewBinding implements Unbinder {
  private TrainFragment target;

  @UiThread
  public TrainFragment_ViewBinding(TrainFragment target, View source) {
    this.target = target;

    target.mTrainList = Utils.findRequiredViewAsType(source, R.id.rv_train_content, "field 'mTrainList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainFragment target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainList = null;
    target.mTitle = null;
  }
}
