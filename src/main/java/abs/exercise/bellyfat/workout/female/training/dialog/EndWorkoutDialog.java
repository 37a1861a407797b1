package abs.exercise.bellyfat.workout.female.training.dialog;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;

import butterknife.OnClick;

/**
 * Continue or finish dialog
 */
public class EndWorkoutDialog extends BaseDialog {

  @Override
  public int getLayoutId() {
    return R.layout.dialog_end_workout;
  }

  @OnClick(R.id.btn_close_cancel)
  public void onClickCloseCancel() {
    dismiss();
    Analytics.getInstance().logEvent("click_quit_no");
  }

  @OnClick(R.id.btn_close_ok)
  public void onClickClose() {
    dismiss();
    Analytics.getInstance().logEvent("click_quit_yes");
  }

}
