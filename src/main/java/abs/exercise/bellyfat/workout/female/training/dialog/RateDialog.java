/*
 * In-app rating prompt. The first three star images send the user to feedback, while the last two
 * stars and the extra image open the app's store listing. Both paths mark the rate prompt as
 * clicked in preferences. Every dismissal, by button or otherwise, reaches onDismiss, which stores
 * the close time and raises a show counter.
 */
package abs.exercise.bellyfat.workout.female.training.dialog;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;
import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.helper.StoreNavigator;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

/**
 * In App Rate Dialog
 */
public class RateDialog extends BaseDialog {

  /**
   * Optional hook that gets the tapped view before the dialog closes; leaving it null skips the
   * call.
   */
  public View.OnClickListener clickListener;

  @Override public int getLayoutId() {
    return R.layout.dialog_rate_star;
  }

  @OnClick({R.id.rate_dialog_star_one_img, R.id.rate_dialog_star_two_img, R.id.rate_dialog_star_three_img}) public void onClickFeedback(View view) {
    if (null != clickListener) {
      clickListener.onClick(view);
    }
    // Dismissing here also leads to onDismiss, so a tap updates the close time and show count as
    // well as the click flag set below.
    dismiss();
    AppInstallChecker.sendFeedback();
    PrefsManager.getInstance().putBoolean("KEY_CLICK_RATE", true);
  }

  @OnClick({R.id.rate_dialog_star_four_img, R.id.rate_dialog_star_five_img, R.id.rate_dialog_svg_img}) public void onClickRate(View view) {
    if (null != clickListener) {
      clickListener.onClick(view);
    }
    dismiss();
    StoreNavigator.openStoreListing("", "abs.exercise.bellyfat.workout.female");
    PrefsManager.getInstance().putBoolean("KEY_CLICK_RATE", true);
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    DebugLog.logPairTagged("RateDialog", "=============onDismiss=============>>>1:");
    PrefsManager.getInstance().putLong("KEY_RATE_CLOSE_TIME", System.currentTimeMillis());
    // A missing count reads as 0, so the first dismissal stores 1 and the second stores 2.
    int num = PrefsManager.getInstance().getInt("KEY_RATE_SHOW_NUM", 0);
    PrefsManager.getInstance().putInt("KEY_RATE_SHOW_NUM", num + 1);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  public RateDialog showDialog() {
    // Shows through the inherited fragmentManager field and returns this so setup and display can
    // be chained.
    display(fragmentManager);
    return this;
  }
}
