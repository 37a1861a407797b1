/*
 * Confirmation dialog shown while a workout runs. Its cancel button only closes the dialog. Its
 * confirm button asks the workout screen, found in the host activity by tag, to complete the
 * workout, then closes the dialog. Each button logs its own analytics event after dismissing.
 */
package abs.exercise.bellyfat.workout.female.training.dialog;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionReadyFragment;

import android.support.v4.app.Fragment;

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
    // finishing ends the workout as the back dialog's buttons do: stored unfinished, then closed
    Fragment workout = getActivity().getSupportFragmentManager().findFragmentByTag(ActionReadyFragment.class.getSimpleName());
    // findFragmentByTag returns null when no fragment carries that tag, and instanceof is false
    // for null, so the dialog still dismisses and logs when the workout screen is gone.
    if (workout instanceof ActionReadyFragment) ((ActionReadyFragment) workout).completeWorkout();
    dismiss();
    Analytics.getInstance().logEvent("click_quit_yes");
  }

}
