/*
 * Connects the rating dialog's six clickable images to its two handlers. The first three stars go
 * to onClickFeedback and the other three views go to onClickRate, each receiving the tapped view.
 * All six listeners are dropped on unbind.
 */
package abs.exercise.bellyfat.workout.female.training.dialog;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RateDialog_ViewBinding implements Unbinder {
  private RateDialog target;

  private View starOne;
  private View starTwo;
  private View starThree;
  private View starFour;
  private View starFive;
  private View svgImage;

  @UiThread
  public RateDialog_ViewBinding(final RateDialog target, View source) {
    this.target = target;

    // The tapped view is passed through as v, so the dialog's clickListener can tell which star
    // was chosen.
    starOne = Utils.findRequiredView(source, R.id.rate_dialog_star_one_img, "method 'onClickFeedback'");
    starOne.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedback(v);
      }
    });
    starTwo = Utils.findRequiredView(source, R.id.rate_dialog_star_two_img, "method 'onClickFeedback'");
    starTwo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedback(v);
      }
    });
    starThree = Utils.findRequiredView(source, R.id.rate_dialog_star_three_img, "method 'onClickFeedback'");
    starThree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedback(v);
      }
    });
    // From the fourth star on, the handler switches to onClickRate, the store-listing path.
    starFour = Utils.findRequiredView(source, R.id.rate_dialog_star_four_img, "method 'onClickRate'");
    starFour.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRate(v);
      }
    });
    starFive = Utils.findRequiredView(source, R.id.rate_dialog_star_five_img, "method 'onClickRate'");
    starFive.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRate(v);
      }
    });
    // The extra image shares the store-listing path with the two top stars.
    svgImage = Utils.findRequiredView(source, R.id.rate_dialog_svg_img, "method 'onClickRate'");
    svgImage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRate(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check comes before clearing target, so a repeated unbind throws instead of
    // dereferencing views already set to null.
    if (null == target) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    starOne.setOnClickListener(null);
    starOne = null;
    starTwo.setOnClickListener(null);
    starTwo = null;
    starThree.setOnClickListener(null);
    starThree = null;
    starFour.setOnClickListener(null);
    starFour = null;
    starFive.setOnClickListener(null);
    starFive = null;
    svgImage.setOnClickListener(null);
    svgImage = null;
  }
}
