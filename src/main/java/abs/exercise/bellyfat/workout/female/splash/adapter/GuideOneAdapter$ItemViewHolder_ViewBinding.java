/*
 * Connects the two views of GuideOneAdapter's row holder to its fields through ButterKnife, and
 * clears those fields again on unbind so the holder stops referencing its views.
 */
package abs.exercise.bellyfat.workout.female.splash.adapter;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideOneAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GuideOneAdapter.ItemViewHolder target;

  @UiThread
  public GuideOneAdapter$ItemViewHolder_ViewBinding(GuideOneAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field, if the id is missing from
    // source or the view has another type.
    target.mGuideImg = Utils.findRequiredViewAsType(source, R.id.item_guide_bg_img, "field 'mGuideImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_guide_title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideOneAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideImg = null;
    target.mTitleTv = null;
  }
}
