/*
 * Prompts for a new app version. Before it is shown, callers fill in an optional HTML message, an
 * update url and a force flag. When the view is created, the flag picks the title and hides the
 * close icon. The update button opens the given url, or the default store listing when none is
 * set, and it only closes the dialog when the update is not forced.
 */
package abs.exercise.bellyfat.workout.female.training.dialog;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;
import abs.exercise.bellyfat.workout.female.helper.StoreNavigator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * New App Update Dialog
 */
public class UpdateDialog extends BaseDialog {

  @BindView(R.id.tv_dialog_title) TextView mTitleTv;
  @BindView(R.id.tv_dialog_content) TextView mContentTv;
  @BindView(R.id.iv_dialog_close) ImageView mCloseImg;

  /**
   * updateUrl, content and forceUpdate are read in onViewCreated and onUpdate, so they must be set
   * before the dialog is shown.
   */
  public String updateUrl;
  public String content;
  public boolean forceUpdate;
  public View.OnClickListener clickListener;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_app_update;
  }

  @OnClick(R.id.iv_dialog_close)
  public void onClose() {
    dismiss();
  }

  @OnClick(R.id.tv_dialog_btn)
  public void onUpdate(View view) {
    if (null != clickListener) {
      clickListener.onClick(view);
    }
    // An empty or null url falls back to the package's default listing.
    if (TextUtils.isEmpty(updateUrl)) {
      StoreNavigator.openStoreListing("", "abs.exercise.bellyfat.workout.female");
    } else {
      StoreNavigator.openStoreListing(updateUrl, "abs.exercise.bellyfat.workout.female");
    }
    // A forced update keeps the dialog open after the store opens, so the user returns to the same
    // prompt.
    if (!forceUpdate) {
      dismiss();
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With no content the layout's own text stays, otherwise the HTML string is rendered as styled
    // text.
    if (!TextUtils.isEmpty(content)) {
      mContentTv.setText(Html.fromHtml(content));
    }
    mTitleTv.setText(forceUpdate ? getString(R.string.force_update) : getString(R.string.update_dialog_title));

    // Hiding the close icon on forced updates leaves the update button as the only action in the
    // dialog.
    mCloseImg.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
  }

  /**
   * Sets the inherited cancelable flag and returns this for chaining, for example
   * disableCancel().showDialog().
   */
  public UpdateDialog disableCancel() {
    cancelable = false;
    return this;
  }

  public UpdateDialog showDialog() {
    display(fragmentManager);
    return this;
  }
}
