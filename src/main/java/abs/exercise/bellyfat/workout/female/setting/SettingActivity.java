/*
 * Settings menu screen. A single click handler sends five rows to feedback, a share chooser, the
 * store listing, the about screen and the voice options screen. Feedback, rate and about each log
 * an analytics event first. It is an MVP view whose presenter, a PlanPresenter from
 * createPresenter, is cast to ProgressContract.Controller in the about branch. showUpdateDot is
 * the view hook that shows or hides the new-item marker. A FinishEvent on the bus closes the
 * screen.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.comm.navigation.ActivityNavigator;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;
import abs.exercise.bellyfat.workout.female.helper.StoreNavigator;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.setting.contract.ProgressContract;
import abs.exercise.bellyfat.workout.female.setting.presenter.PlanPresenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

public class SettingActivity extends CommMvpActivity implements ProgressContract.View {

  @BindView(R.id.common_toolbar) Toolbar mToolbar;
  @BindView(R.id.iv_new) ImageView mNew;

  @Override
  protected final int getLayoutId() {
    return R.layout.activity_setting_main;
  }

  @Override
  public final void showUpdateDot(boolean visible) {
    // GONE is used rather than INVISIBLE so the hidden dot takes up no space in its row.
    mNew.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @OnClick({
      R.id.ll_feedback, R.id.ll_share, R.id.ll_rate_us, R.id.ll_about_us, R.id.ll_voice_option
  })
  void OnClick(View v) {
    // The switch on the clicked view's id matches the id list in the annotation above. An id
    // outside that list would match no case and do nothing.
    switch (v.getId()) {
      case R.id.ll_feedback:
        Analytics.getInstance().logEvent("click_feedback");
        AppInstallChecker.sendFeedback();
        break;

      case R.id.ll_share:
        // The share intent is plain text with the app name as its subject. It is wrapped in a
        // chooser so the user picks the target app every time.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        Intent chooserIntent = Intent.createChooser(shareIntent, getString(R.string.common_share));
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(chooserIntent);
        break;

      case R.id.ll_rate_us:
        Analytics.getInstance().logEvent("click_rate");
        // Opens the store page for this app's own package id.
        StoreNavigator.openStoreListing("", "abs.exercise.bellyfat.workout.female");
        break;

      case R.id.ll_about_us:
        Analytics.getInstance().logEvent("click_about");
        // Opens the about screen with no extras, then asks the presenter to load. That cast only
        // holds while createPresenter returns a ProgressContract.Controller.
        ActivityNavigator.start(this, AboutAppActivity.class, null);
        ((ProgressContract.Controller) presenter).load();
        break;

      case R.id.ll_voice_option:
        SoundSelectActivity.start(this);
        break;
    }
  }

  @Override
  protected final void initData() {
    setupToolbar(mToolbar, R.string.common_setting);
    setStatusBarColor(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light),
        true);
  }

  @Override public final Context getContext() {
    return null;
  }

  /**
   * Each activity instance gets its own new PlanPresenter. The about branch casts it, so its type
   * and that cast must change together.
   */
  @Override
  protected final MvpContract.MvpPresenter createPresenter() {
    return new PlanPresenter();
  }

  /**
   * Finishes this screen when any part of the app posts FinishEvent on the Otto bus.
   */
  @Subscribe
  public void onFinishReceive(FinishEvent result) {
    finish();
  }
}
