/*
 * Looks up the no-data layout, image and text in a row view and stores them in NoDataHolder's
 * public fields. unbind later clears all three fields.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoDataHolder_ViewBinding implements Unbinder {
  private NoDataHolder target;

  @UiThread
  public NoDataHolder_ViewBinding(NoDataHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, so the row layout
    // must contain all three ids.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.common_no_data_img, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.common_no_data_txt, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataHolder target = this.target;
    // unbind may run only once; the target is set to null before the fields are cleared, so a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mImageView = null;
    target.mTextView = null;
  }
}
