/*
 * Dialog announcing a course level upgrade, whose title text is supplied by the caller.
 * newInstance attaches the fragment manager, optional setters return the dialog for chaining, and
 * showDialog displays it. The title is copied into the view once it exists, and the close icon
 * dismisses the dialog.
 */
package abs.exercise.bellyfat.workout.female.training.dialog;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Course upgrade level
 */
public class UpgradeDialog extends BaseDialog {

  @BindView(R.id.tv_dialog_title) TextView mTitleTv;

  /**
   * Read only in onViewCreated, so it must be assigned before showing; a later change does not
   * reach the visible title.
   */
  public String title;

  @Override public int getLayoutId() {
    return R.layout.dialog_upgrade_level;
  }

  @OnClick(R.id.iv_upgrade_close)
  public void onClose() {
    dismiss();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mTitleTv.setText(title);
  }

  /**
   * Attaches the fragment manager that showDialog later passes to display.
   */
  public static UpgradeDialog newInstance(FragmentManager fm) {
    UpgradeDialog upgradeDialog = new UpgradeDialog();
    upgradeDialog.setFragmentManager(fm);
    return upgradeDialog;
  }

  /**
   * Sets the inherited cancelable flag and returns this for chaining.
   */
  public UpgradeDialog enableCancel() {
    cancelable = true;
    return this;
  }

  public UpgradeDialog showDialog() {
    display(fragmentManager);
    return this;
  }
}
