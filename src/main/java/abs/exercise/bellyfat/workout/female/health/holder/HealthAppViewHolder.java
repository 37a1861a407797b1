/*
 * Holds the views of a three-column row (left, center and right), each column being a clickable
 * layout, a background image, a TrapezoidalView and a text label, bound through
 * HealthAppViewHolder_ViewBinding. bindItem is called once per column with that column's four
 * views and fills them from a package name, a drawable, a color resource and a store URL.
 * AppInstallChecker gives the install state at bind time. That state drives both the label and the
 * tap action, which either launches the app or opens its store listing.
 */
package abs.exercise.bellyfat.workout.female.health.holder;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;
import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;
import abs.exercise.bellyfat.workout.female.helper.StoreNavigator;
import abs.exercise.bellyfat.workout.female.home.widget.TrapezoidalView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

public class HealthAppViewHolder extends BaseViewHolder {

    /**
     * The left column's four views are handed to bindItem together, and the center and right
     * groups below follow the same pattern.
     */
    @BindView(R.id.left_layout)
    public View       mLeftLayout;
    @BindView(R.id.left_bg_img)
    public ImageView  mLeftBgImg;
    @BindView(R.id.left_text_bg_view)
    public TrapezoidalView mLeftTextBgView;
    @BindView(R.id.left_right_tv)
    public TextView   mLeftRightTv;
    @BindView(R.id.center_layout)
    public View       mCenterLayout;
    @BindView(R.id.center_bg_img)
    public ImageView  mCenterBgImg;
    @BindView(R.id.center_text_bg_view)
    public TrapezoidalView mCenterTextBgView;
    @BindView(R.id.center_right_tv)
    public TextView   mCenterRightTv;
    @BindView(R.id.right_layout)
    public View       mRightLayout;
    @BindView(R.id.right_bg_img)
    public ImageView  mRightBgImg;
    @BindView(R.id.right_text_bg_view)
    public TrapezoidalView  mRightTextBgView;
    @BindView(R.id.right_right_tv)
    public TextView   mRightRightTv;

    public HealthAppViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds a single column. The caller passes the matching views, for example mLeftLayout,
     * mLeftBgImg, mLeftTextBgView and mLeftRightTv, so one method serves all three columns.
     */
    public final void bindItem(final String packageName,
                               int resId,
                               int colorId, final String appMarketUrl,
                               View layout,
                               ImageView bgImg,
                               TrapezoidalView textBgView,
                               TextView rightTv) {
        // Read once per bind and captured by the listener, so a tap acts on the state seen at the
        // last bind instead of checking again.
        final boolean installed = AppInstallChecker.isAppInstalled(packageName);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (installed) {
                    StoreNavigator.launchApp(packageName);
                } else {
                    StoreNavigator.openStoreListing(appMarketUrl, packageName);
                }
            }

        });

        bgImg.setImageResource(resId);
        // colorId is a color resource id resolved through the application's resources, not a raw
        // ARGB value.
        textBgView.setColor(FitApplication.getInstance().getResources().getColor(colorId));
        // The label and the click action both come from the same installed flag, so the text
        // always matches what a tap will do.
        rightTv.setText(installed ? R.string.common_open_des : R.string.common_install_des);
    }
}
