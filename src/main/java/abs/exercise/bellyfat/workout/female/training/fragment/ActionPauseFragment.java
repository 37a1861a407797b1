/*
 * Pause screen of a running workout. From TrainingState it shows the current action's name, the
 * elapsed time and a progress line, and it asks the host ActionMainActivity to show its pause
 * native ad in mNativeLayout. Both the close and the continue buttons leave through the activity's
 * onBackPressed, and this fragment's own back handler posts IndexHolder(1) on the EventBus. A
 * "TYPE_SHOW_NATIVE" string event requests the ad again. On destroy, if the activity has marked
 * the ad closed, the ad is reloaded.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.WorkoutFragment;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bean.event.IndexHolder;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.training.ActionMainActivity;
import abs.exercise.bellyfat.workout.female.training.contract.CourseView;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;
import abs.exercise.bellyfat.workout.female.training.util.TrainingViews;
import abs.exercise.bellyfat.workout.female.training.presenter.PausePresenter;
import abs.exercise.bellyfat.workout.female.training.widget.ProgressLine;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.support.fragment.back.BackPressHandler;
import com.squareup.otto.Subscribe;

public class ActionPauseFragment extends WorkoutFragment implements CourseView, BackPressHandler {

    @BindView(R.id.tv_workout_title)
    TextView mTitleTv;
    @BindView(R.id.tv_workout_pause_time)
    TextView mPauseTimeTv;
    @BindView(R.id.progressline)
    ProgressLine mProgressLine;
    @BindView(R.id.native_layout)
    FrameLayout mNativeLayout;

    @Override
    public Context getContext() {
        // The cast requires the host to be an ActionMainActivity; any other host throws
        // ClassCastException.
        return (ActionMainActivity) getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_pause;
    }

    @Override
    protected void updateView() {
        // Read from the shared TrainingState on each update; nothing is shown when there is no
        // current action.
        final SportsAction currentAction = TrainingState.getInstance().currentAction;
        if (BitmapUtils.isNotNull(currentAction)) {
            mPauseTimeTv.setText(DateHelper.formatDuration(TrainingState.getInstance().elapsedSeconds));
            TrainingViews.setActionName(mTitleTv, currentAction.getActionId());
            // The progress line is drawn from the sets and count values in TrainingState together
            // with the action's time.
            TrainingViews.updateProgressLine(mProgressLine,
                    TrainingState.getInstance().sets,
                    TrainingState.getInstance().count,
                    currentAction.getTime());
            final ActionMainActivity activity = (ActionMainActivity) getActivity();
            // The ad is requested on every updateView and again on each TYPE_SHOW_NATIVE event, so
            // showPauseAd can run more than once for one pause screen.
            activity.showPauseAd((ViewGroup) mNativeLayout);
        }
    }

    @Override
    protected MvpContract.MvpPresenter createPresenter() {
        return new PausePresenter();
    }

    @Override
    public boolean onBackPressed() {
        // Posts IndexHolder(1) on every back press and returns false, the same pattern
        // ActionDetailsFragment follows with index 2.
        EventBus.post(new IndexHolder(1));
        return false;
    }

    @OnClick(R.id.ic_pause_close)
    public void onClose() {
        ActionMainActivity activity = (ActionMainActivity) getActivity();
        activity.onBackPressed();
    }

    /**
     * Logs the continue click to Analytics, then leaves the screen the same way onClose does.
     */
    @OnClick(R.id.ic_pause_restore)
    public void onPauseRestore() {
        Analytics.getInstance().logEvent("click_pause_continue");
        ActionMainActivity activity = (ActionMainActivity) getActivity();
        activity.onBackPressed();
    }

    @Subscribe
    public void onShowNative(String type) {
        if (TextUtils.equals(type, "TYPE_SHOW_NATIVE")) {
            final ActionMainActivity activity = (ActionMainActivity) getActivity();
            activity.showPauseAd((ViewGroup) mNativeLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final ActionMainActivity activity = (ActionMainActivity) getActivity();
        // pauseAdClosed is state shared with the activity: the flag is reset right after the
        // reload, so one close causes at most one reload.
        if (activity.pauseAdClosed) {
            activity.pauseNativeAd.reload();
            activity.pauseAdClosed = false;
        }
    }
}
