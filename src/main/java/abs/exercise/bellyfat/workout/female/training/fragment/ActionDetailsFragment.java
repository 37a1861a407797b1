/*
 * Shows one exercise's details during a workout: its name, its description, its position in the
 * sequence and a frame animation. initData copies the current action index, the action count and
 * the action from the shared TrainingState singleton, and updateView renders only those copied
 * fields. A back press posts an IndexHolder(2) event on the EventBus. An incoming
 * "TYPE_SHOW_BANNER" string event places the activity's banner into this screen's banner layout.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.WorkoutFragment;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bean.event.IndexHolder;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.FrameAnimationLoader;
import abs.exercise.bellyfat.workout.female.training.ActionMainActivity;
import abs.exercise.bellyfat.workout.female.training.contract.ProgressView;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;
import abs.exercise.bellyfat.workout.female.training.util.TrainingViews;
import abs.exercise.bellyfat.workout.female.training.presenter.ProgressPresenterImpl;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.support.fragment.back.BackPressHandler;
import com.squareup.otto.Subscribe;

public class ActionDetailsFragment extends WorkoutFragment implements ProgressView, BackPressHandler {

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

    private AnimationDrawable animationDrawable;
    private SportsAction sportsAction;
    /**
     * Copied from TrainingState in initData; both stay 0 until then.
     */
    private int currentIndex = 0;
    private int totalCount = 0;


    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_details;
    }

    @Override
    protected void initData() {
        super.initData();
        currentIndex = TrainingState.getInstance().sets;    // sets is action index
        totalCount = TrainingState.getInstance().actionCount;
        sportsAction = TrainingState.getInstance().currentAction;
    }

    @Override
    protected void updateView() {
        // Nothing is rendered when TrainingState had no current action, and animationDrawable then
        // stays null.
        if (BitmapUtils.isNotNull(sportsAction)) {
            DebugLog.logLabeled(tag, sportsAction);
            mActionAnimIv.setVisibility(View.INVISIBLE);

            TrainingViews.setActionName(mActionTitleTv, sportsAction.getActionId());
            TrainingViews.setParagraphText(mActionDescTv, sportsAction.getActionId());
            TrainingViews.setActionCount(mActionCountTv, currentIndex, totalCount);
            // setNavigationEnabled still runs, but both navigation buttons are hidden right after
            // it, so they stay invisible on this screen.
            TrainingViews.setNavigationEnabled(mLastView, mNextView, currentIndex, totalCount);

            mLastView.setVisibility(View.GONE);
            mNextView.setVisibility(View.GONE);

            // The banner is attached here only if the activity reports it ready at this moment;
            // otherwise it arrives only through onShowBanner.
            ActionMainActivity activity = (ActionMainActivity) getActivity();
            if (activity != null) {
                if (activity.isBannerReady()) {
                    activity.setSecondLayout(mBannerLayout);
                }
            }

            SportsAction action = this.sportsAction;
            mActionAnimIv.setVisibility(View.VISIBLE);
            // The drawable is kept in a field so that onDestroy can stop it.
            animationDrawable = FrameAnimationLoader.loadFrames(action);
            mActionAnimIv.setImageDrawable(animationDrawable);
            animationDrawable.start();
        }

    }

    @Override
    protected MvpContract.MvpPresenter createPresenter() {
        return new ProgressPresenterImpl();
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onClose() {
        ActionMainActivity activity = (ActionMainActivity) getActivity();
        activity.onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Posts IndexHolder(2) on every back press and returns false.
        EventBus.post(new IndexHolder(2));
        return false;
    }

    /**
     * Otto delivers posted String events here while this fragment is registered on the bus; any
     * string other than "TYPE_SHOW_BANNER" is ignored.
     */
    @Subscribe
    public void onShowBanner(String type) {
        if (TextUtils.equals(type, "TYPE_SHOW_BANNER")) {
            ActionMainActivity activity = (ActionMainActivity) getActivity();
            activity.setSecondLayout(mBannerLayout);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where updateView never had an action, so no drawable was
        // created.
        if (BitmapUtils.isNotNull(animationDrawable) && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        super.onDestroy();
    }
}
