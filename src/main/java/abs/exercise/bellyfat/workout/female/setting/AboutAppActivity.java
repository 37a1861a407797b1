/*
 * Shows the app's about screen: the installed version name, a toolbar, and links to the licence
 * and privacy pages. Tapping the update row asks the presenter to load the update state, then
 * opens a store listing for the package. The presenter comes from createPresenter, and it calls
 * back into showUpdateDot to show or hide the new-version marker. An Otto FinishEvent closes the
 * screen.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;
import abs.exercise.bellyfat.workout.female.helper.StoreNavigator;
import abs.exercise.bellyfat.workout.female.setting.contract.SettingContracts;
import abs.exercise.bellyfat.workout.female.setting.presenter.BodyPresenter;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

public class AboutAppActivity extends CommMvpActivity implements SettingContracts.ToggleContract {
    @BindView(R.id.tv_offcial_version)
    TextView mVersionName;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.privacy_policy_tv)
    TextView mPrivacyTv;
    @BindView(R.id.iv_new)
    ImageView mNew;

    /**
     * The presenter is cast to SettingContracts.PageContract, so whatever createPresenter returns
     * must implement it or this click throws ClassCastException. loadUpdateState is requested
     * before the store is opened.
     */
    @OnClick(R.id.ll_update_version)
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_update_version:
                ((SettingContracts.PageContract) presenter).loadUpdateState();
                String packageName = "abs.exercise.bellyfat.workout.female";
                String marketUrl = ((SettingContracts.PageContract) presenter).getApi().path;
                // TextUtils.isEmpty is true for null as well as an empty string, so a null path
                // from the API never reaches StoreNavigator. Only the first argument differs
                // between the two branches.
                if (TextUtils.isEmpty(marketUrl)) {
                    StoreNavigator.openStoreListing("", packageName);
                } else {
                    StoreNavigator.openStoreListing(marketUrl, packageName);
                }
                break;
        }
    }


    @Override
    protected final int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected final void initData() {
        super.initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected final void initViews() {
        // The version string resource is a format pattern, and the installed version name from
        // AppInstallChecker fills its placeholder.
        String text = FitApplication.getInstance().getString(R.string.offcial_version);
        String version_name = AppInstallChecker.getVersionName(this);
        mVersionName.setText(String.format(text, version_name));

        setupToolbar(mToolbar, R.string.common_about);
        int colorPrimary =
                FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light);
        // The status bar uses a light colour resource, and the true flag is passed to
        // setStatusBarColor along with it.
        setStatusBarColor(colorPrimary, true);
    }

    @OnClick(R.id.privacy_licence)
    public void clickLicence() {
        LicenceActivity.start(this);
    }

    @OnClick(R.id.privacy_policy_tv)
    public void clickPrivacy() {
        PrivacyActivity.start(this);
    }

    /**
     * Any FinishEvent posted on the bus closes this screen, whatever event data it carries.
     */
    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        finish();
    }

    @Override
    protected final void loadData() {
        super.loadData();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden marker takes no layout space.
     */
    @Override
    public final void showUpdateDot(boolean visible) {
        mNew.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    protected final MvpContract.MvpPresenter createPresenter() {
        return new BodyPresenter();
    }
}
