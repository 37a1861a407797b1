/*
 * Runs the countdown shown between two exercises. initData copies the rest length and the next
 * action from the shared TrainingState singleton. startRest passes that length both to a
 * CountdownPresenter and to the circular widget. The showSecondsLeft view callback stores each count
 * it receives in remainingTime, and onPause, onResume and onAddTime stop or restart the presenter
 * and the widget from that value. Skip and the presenter's onCountdownEnd both leave through the host
 * ActionMainActivity's back handling, and the host also owns the native ad that this screen shows
 * and later destroys.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.WorkoutFragment;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bean.event.IndexHolder;
import abs.exercise.bellyfat.workout.female.data.bean.event.IntHolder;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.repository.ActionTextProvider;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.LanguageHelper;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.training.ActionMainActivity;
import abs.exercise.bellyfat.workout.female.training.contract.ExerciseContract;
import abs.exercise.bellyfat.workout.female.training.presenter.CountdownPresenter;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;
import abs.exercise.bellyfat.workout.female.training.util.TrainingViews;
import abs.exercise.bellyfat.workout.female.training.widget.CircleProgressAndTextView;
import abs.exercise.bellyfat.workout.female.util.IconPaths;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ActionRestFragment
        extends WorkoutFragment
        implements ExerciseContract.ExerciseView, com.support.fragment.back.BackPressHandler {

    @BindView(R.id.tv_workout_rest_progress)
    CircleProgressAndTextView mCircleProgressTv;

    @BindView(R.id.tv_next_action_info)
    TextView mNextActionTv;

    @BindView(R.id.fiv_action)
    ImageView mActionFiv;

    @BindView(R.id.iv_music_switch)
    ImageView mMusicSwitchIv;

    @BindView(R.id.native_layout)
    FrameLayout mNativeLayout;
    /**
     * Rest length read once from TrainingState in initData; startRest always starts the countdown
     * from this value, never from remainingTime.
     */
    private int restTime = 0;
    /**
     * Last count received in showSecondsLeft or raised by onAddTime. onResume and onAddTime restart
     * from it, so it must follow the presenter's count or a resume would jump to an older value.
     */
    private int remainingTime = 0;
    /**
     * Next exercise, read from TrainingState. startRest uses it inside the try block, so if it is
     * null every step after the countdown start is skipped.
     */
    private SportsAction action;

    @Override
    public void showSecondsLeft(int time) {
        // Storing the count here lets a later resume or add-time continue from this value instead
        // of from the full restTime.
        remainingTime = time;
        mCircleProgressTv.setText(time + "\"");
    }

    @Override
    public void speak(String name) {
        // Names given to this view are only spoken through the application's speech output;
        // nothing is displayed for them.
        FitApplication.getInstance().speak(name);
    }

    /**
     * Ends the rest through the host's back handling, the same path that the skip button takes.
     */
    @Override
    public void onCountdownEnd() {
        ((ActionMainActivity) getActivity()).onBackPressed();
    }

    @Override
    public Context getHostContext() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_rest;
    }

    @Override
    protected void initData() {
        super.initData();
        // restTime and action are copies of TrainingState taken here; later changes to
        // TrainingState do not reach this screen.
        restTime = TrainingState.getInstance().restTime;
        action = TrainingState.getInstance().nextAction;
        // Seeds remainingTime so that a resume before any count arrives restarts from the full
        // rest length.
        this.remainingTime = restTime;
    }

    /**
     * j_ speaks the rest-stop prompt only while this is false.
     */
    private boolean stopAnnounced;

    @Override
    protected void startRest() {

        // The spoken start prompt plays only in an English locale; other locales start the rest
        // silently.
        if (LanguageHelper.isEnglishLocale()) {
            FitApplication.getInstance().speak(LanguageHelper.getLocalizedString(R.string.tts_action_rest_start));
        }

        ((ExerciseContract.ExercisePresenter) presenter).startCountdown(restTime);

        // The presenter and the widget start from the same restTime, so the progress circle and
        // the counts start together.
        mCircleProgressTv.startCountDown(restTime);
        mCircleProgressTv.setText(restTime + "\"");
        try {
            // The first argument is sets plus one, so a TrainingState with sets 2 shows 3; actionCount
            // is shown unchanged, followed by the action's display name.
            String text = DisplayUtils.getString(R.string.action_rest_next_action_name,
                    String.valueOf(TrainingState.getInstance().sets + 1),
                    String.valueOf(TrainingState.getInstance().actionCount),
                    ActionTextProvider.getActionName(action.getActionId()));
            mNextActionTv.setText(text);

            // The icon is loaded from the app's assets at the path resolved from the action's
            // image path.
            Bitmap bitmap = BitmapUtils.loadAssetBitmap(IconPaths.resolveIconPath(action.getImagePath()));
            mActionFiv.setImageBitmap(bitmap);

            TrainingViews.updateMusicIcon(mMusicSwitchIv);
            ActionMainActivity activity = (ActionMainActivity) getActivity();
            FrameLayout nat = mNativeLayout;
            // Show the native ad in the rest screen once it is ready
            if (activity.restNativeAd.isReady()) {
                activity.restNativeAd.show(nat);
                // The flag is set whenever the ad is shown, and onDestroy destroys the ad only
                // when the flag is set.
                activity.restAdClosed = true;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onBackPressed() {
        // Speaks the stop prompt while stopAnnounced is false, then always posts IndexHolder(0) on
        // the EventBus and returns false.
        if (!stopAnnounced) {
            FitApplication.getInstance().speak(LanguageHelper.getLocalizedString(R.string.tts_action_rest_stop));
        }
        EventBus.post(new IndexHolder(0));
        return false;
    }

    @Override
    protected MvpContract.MvpPresenter createPresenter() {
        return new CountdownPresenter();
    }

    @OnClick(R.id.add_time)
    public void onAddTime() {
        // Adds 20 to the current count, not to restTime. For example, 7 left becomes 27, and the
        // presenter and the widget both restart from 27.
        remainingTime = remainingTime + 20;
        ((ExerciseContract.ExercisePresenter) presenter).startCountdown(remainingTime);
        mCircleProgressTv.startCountDown(remainingTime);
        mCircleProgressTv.setText(remainingTime + "\"");
    }

    @Override
    public void onDestroy() {
        ((ExerciseContract.ExercisePresenter) presenter).destroy();
        super.onDestroy();
        ActionMainActivity activity = (ActionMainActivity) getActivity();
        // Only an ad shown by startRest is destroyed, and the flag is cleared so that a later rest
        // screen starts with it false.
        if (activity.restAdClosed) {
            activity.restNativeAd.destroy();
            activity.restAdClosed = false;
        }

    }

    @OnClick(R.id.iv_music_switch)
    public void onMusicSwitch() {
        // MusicStatic defaults to true, so when no value is stored the first tap turns music off.
        // It stores false, deselects the icon and posts IntHolder(0); otherwise it stores true,
        // selects the icon and posts IntHolder(1).
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
            PrefsManager.getInstance().putBoolean("MusicStatic", false);
            mMusicSwitchIv.setSelected(false);
            EventBus.post(new IntHolder(0));
            return;
        }
        PrefsManager.getInstance().putBoolean("MusicStatic", true);
        mMusicSwitchIv.setSelected(true);
        EventBus.post(new IntHolder(1));
    }


    @Override
    public void onPause() {
        super.onPause();
        ((ExerciseContract.ExercisePresenter) presenter).pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ExerciseContract.ExercisePresenter) presenter).startCountdown(remainingTime);
        mCircleProgressTv.startCountDown(remainingTime);
        mCircleProgressTv.setText(remainingTime + "\"");
    }

    @OnClick(R.id.view_skip)
    public void onSkip() {
        ((ActionMainActivity) getActivity()).onBackPressed();
    }

}
