/*
 * Shows one exercise from the cached action list as a looping frame animation, with its name,
 * description and position, and lets the user step backward and forward through the list. initData
 * reads the starting index from the launching intent and copies ActionCache's actions. initView
 * then either closes the screen when that copy is empty, or renders the current action and starts
 * loading a banner into the bottom layout. actionIndex is zero-based and actionNumber is kept at
 * actionIndex + 1 for display, so both must change together before showCurrentAction runs. Otto
 * events close the screen (FinishEvent) or replay the current animation (StatusCodes with
 * STATUS_DONE).
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.ads.BannerController;
import abs.exercise.bellyfat.workout.female.comm.CommActivity;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.bean.event.StatusCodes;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.FrameAnimationLoader;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;
import abs.exercise.bellyfat.workout.female.training.util.TrainingViews;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ActionDetailsActivity extends CommActivity {
    /**
     * Drawable last started by showAction; each call replaces it, and it is kept so onDestroy can
     * stop it if it is still running.
     */
    private AnimationDrawable animationDrawable;

    @BindView(R.id.image_animation)
    ImageView mActionAnimIv;

    @BindView(R.id.txt_action_count)
    TextView mActionCountTv;

    @BindView(R.id.txt_action_title)
    TextView mActionTitleTv;

    @BindView(R.id.txt_action_desc)
    TextView mActionDescTv;

    @BindView(R.id.btn_action_switch_last)
    View mLastView;

    @BindView(R.id.btn_action_switch_next)
    View mNextView;

    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;
    /**
     * Stays null when initView finishes early on an empty list, which is why onDestroy checks it
     * before tearing it down.
     */
    private BannerController bannerAd;

    /**
     * A list of its own filled once in initData, so a later clearing of the cached list does not
     * change what this screen steps through.
     */
    private ArrayList<SportsAction> actions = new ArrayList<>();

    /**
     * Zero-based position into actions; it stays 0 when the intent lacks the position extra.
     */
    private int actionIndex = 0;

    /**
     * One-based number used for the count label and the navigation buttons, e.g. actionIndex 2 in
     * a list of 10 shows as 3.
     */
    private int actionNumber = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_details;
    }

    @Override
    protected void initData() {
        if (BitmapUtils.isNotNull(getIntent()))
            actionIndex = getIntent().getIntExtra("EXTRA_ACTION_DETAILS_POSITION", 0);
        // Derived here because initView renders the count before any navigation has run.
        actionNumber = actionIndex + 1;
        actions.addAll(ActionCache.getInstance().actions);
    }

    @Override
    protected void initViews() {
        // With nothing to show, the screen closes without rendering or loading a banner.
        if (BitmapUtils.isNullOrEmptyCollection(actions)) {finish();}
        else {
            showCurrentAction();
            setOptionEnabled(true);
            bannerAd = new BannerController(this, getResources().getStringArray(R.array.all_banner));
            // The banner layout stays hidden until an ad loads, and closing the ad hides it again.
            bannerAd.loadAd(new BannerController.BannerListener() {
                @Override
                public void onBannerLoaded() {
                    mBannerLayout.setVisibility(View.VISIBLE);
                    bannerAd.show(mBannerLayout);
                }

                @Override
                public void onBannerFailed() {
                    mBannerLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void initListeners() {}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onClose() {
        onBackPressed();
    }

    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        finish();
    }

    @OnClick(R.id.btn_action_switch_last)
    public void onLastAction() {
        // Ignores a tap that isFastClick reports as too soon after the last, and any tap when the
        // list is empty.
        if (isFastClick(200L) || BitmapUtils.isNullOrEmptyCollection(actions)) return;
        // The new index comes from TrainingViews.stepIndex with flag 0 and the list size;
        // actionNumber is recomputed so the label and buttons match it.
        actionIndex = TrainingViews.stepIndex(0, actionIndex, actions.size());
        actionNumber = actionIndex + 1;
        showCurrentAction();
    }

    @Subscribe
    public void onNetWorkEvent(StatusCodes event) {
        // Only restarts the current action's animation; the text, counters and index are left as
        // they are.
        if (event.status == StatusCodes.STATUS_DONE) showAction(actions.get(actionIndex));
    }

    @OnClick(R.id.btn_action_switch_next)
    public void onNextAction() {
        if (isFastClick(200L) || BitmapUtils.isNullOrEmptyCollection(actions)) return;
        // Same as onLastAction but passes flag 1 to TrainingViews.stepIndex.
        actionIndex = TrainingViews.stepIndex(1, actionIndex, actions.size());
        actionNumber = actionIndex + 1;
        showCurrentAction();
    }

    /**
     * Builds a fresh AnimationDrawable from FrameAnimationLoader for the action, puts it on the
     * image view and starts it.
     */
    private void showAction(SportsAction sportsAction) {
        mActionAnimIv.setVisibility(View.VISIBLE);
        animationDrawable = FrameAnimationLoader.loadFrames(sportsAction);
        mActionAnimIv.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * Renders actions[actionIndex]: the title and description are looked up by action id, while
     * the count and button states use the one-based actionNumber and the list size, e.g. 1 of 5 on
     * the first action. A null element leaves the previous display in place.
     */
    private void showCurrentAction() {
        if (BitmapUtils.isNotEmptyCollection(actions)) {
            SportsAction sportsAction = actions.get(actionIndex);
            if (BitmapUtils.isNotNull(sportsAction)) {
                DebugLog.logPairLabeled(tag, sportsAction.toString());
                showAction(sportsAction);
                TrainingViews.setActionName(mActionTitleTv, sportsAction.getActionId());
                TrainingViews.setParagraphText(mActionDescTv, sportsAction.getActionId());
                TrainingViews.setActionCount(mActionCountTv, actionNumber, actions.size());
                TrainingViews.setNavigationEnabled(mLastView, mNextView, actionNumber,
                        actions.size());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running animation before the activity is torn down.
        if (BitmapUtils.isNotNull(animationDrawable) && animationDrawable.isRunning())
            animationDrawable.stop();
        super.onDestroy();
        if (bannerAd != null) {
            // The listener is cleared before destroy so no late callback touches mBannerLayout
            // after teardown.
            bannerAd.listener = null;
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keep-screen-on holds only while the screen is in the foreground: it is added in onResume
        // and cleared here.
        Window w = getWindow();
        w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Window w = getWindow();
        w.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
