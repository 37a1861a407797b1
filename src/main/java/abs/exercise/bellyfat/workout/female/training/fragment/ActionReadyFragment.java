/*
 * Drives the pre-action countdown and the running exercise screen of a workout. TrainingState is
 * the shared singleton that holds the 1-based action index (sets), the tick count, the action
 * total (actionCount) and the current screen type. initWidgets calls showAction, which loads the
 * current action's frames and labels and hands the action to the presenter. The presenter's timer
 * then calls back into showCount for the countdown, onCountdownEnd when it ends, and onActionTick on
 * each tick. Once the count passes the action's time, onActionTick routes to the rest screen, the
 * next action or the completion screen. Pause, resume and music state travel as EventBus posts and
 * reach the Subscribe handlers at the end.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;
import abs.exercise.bellyfat.workout.female.comm.WorkoutFragment;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bean.event.IndexHolder;
import abs.exercise.bellyfat.workout.female.data.bean.event.IntHolder;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.network.model.AdsConfigModel;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.FrameAnimationLoader;
import abs.exercise.bellyfat.workout.female.helper.LanguageHelper;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;
import abs.exercise.bellyfat.workout.female.training.ActionMainActivity;
import abs.exercise.bellyfat.workout.female.training.contract.ActionContract;
import abs.exercise.bellyfat.workout.female.training.presenter.ActionTimerPresenter;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;
import abs.exercise.bellyfat.workout.female.training.util.TrainingViews;
import abs.exercise.bellyfat.workout.female.training.widget.ActionBackDialog;
import abs.exercise.bellyfat.workout.female.training.widget.ProgressLine;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.support.fragment.back.BackPressHandler;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ActionReadyFragment extends WorkoutFragment implements ActionContract.ActionView, BackPressHandler {
    /**
     * Action on screen now; it is read from actionList at index sets - 1 and also written into
     * TrainingState.currentAction.
     */
    SportsAction currentAction;
    /**
     * True when the action has a non-blank unit, which marks a timed action rather than a
     * repetition count; it picks screen type 2 or 3 and the speech branch in onActionTick.
     */
    private boolean isTimeUnit;
    private AnimationDrawable animationDrawable;
    /**
     * Stops pauseWorkout from navigating to the pause screen more than once; only
     * onRestartWorkoutEvent clears it.
     */
    private boolean pauseHandled;
    private ActionBackDialog backDialog;
    /**
     * Set while a three-second auto-dismiss timer for the back dialog is pending, so repeated back
     * presses do not stack timers.
     */
    private boolean backDialogShowing;
    /**
     * Holds that timer's subscription so onPause can cancel it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.image_animation)
    ImageView mActionAnimIv;
    @BindView(R.id.txt_action_count)
    TextView mActionCountTv;
    @BindView(R.id.txt_action_title)
    TextView mActionTitleTv;
    @BindView(R.id.txt_ready_countdown)
    TextView mActionCountDownTv;
    @BindView(R.id.txt_workout_progress)
    TextView mWorkoutProgressTv;
    @BindView(R.id.tv_workout_total_time)
    TextView mTotalTimeTv;
    @BindView(R.id.progressline)
    ProgressLine mProgressLine;
    @BindView(R.id.progress_workout)
    ProgressBar mProgressBar;
    @BindView(R.id.iv_ready_music_switch)
    ImageView mMusicSwitchIv;
    @BindView(R.id.btn_action_switch_last)
    View mLastView;
    @BindView(R.id.btn_action_switch_next)
    View mNextView;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;
    /**
     * With isLoadRemoteData true, the tick count is reset to 0 and the action is inserted into the
     * presenter, which starts a fresh countdown. With false, onCountdownEnd runs at once, skipping
     * the countdown and keeping the current count, as a resume needs.
     */
    private void showAction(boolean isLoadRemoteData) {
        try {
            // sets is 1-based, so sets 1 reads the first action.
            currentAction = actionList.get(TrainingState.getInstance().sets - 1);
            DebugLog.logPairLabeled(tag, currentAction.toString());

            if (isLoadRemoteData) {
                TrainingState.getInstance().count = 0;

                ((ActionContract.ActionPresenter) presenter).startCountdown(currentAction, actionList.size());
            } else {
                onCountdownEnd();
            }
            ((ActionContract.ActionPresenter) presenter).startElapsedTimer();
            // Timed actions get a 1000 ms duration, so each progress animation in onActionTick spans
            // one second per tick.
            isTimeUnit = BitmapUtils.isNotBlank(currentAction.getUnit());
            if (isTimeUnit) {
                currentAction.setDuration(1000);
            }
            TrainingState.getInstance().currentAction = currentAction;

            animationDrawable = FrameAnimationLoader.loadFrames(currentAction);
            mActionAnimIv.setImageDrawable(animationDrawable);
            // The new frames are replayed from the start even if an earlier animation was running.
            restartAnimation();

            TrainingViews.setActionName(mActionTitleTv, currentAction.getActionId());
            TrainingViews.setActionCountFormatted(mWorkoutProgressTv, 1, currentAction.getTime(), isTimeUnit);
            TrainingViews.setActionCount(mActionCountTv, TrainingState.getInstance().sets, actionList.size());
            TrainingViews.updateProgressLine(mProgressLine, TrainingState.getInstance().sets, TrainingState.getInstance().count, currentAction.getTime());
            // The previous and next buttons are enabled from the current position against the list
            // size.
            TrainingViews.setNavigationEnabled(mLastView, mNextView, TrainingState.getInstance().sets, actionList.size());
            TrainingViews.updateMusicIcon(mMusicSwitchIv);

            // The banner is placed only when the host activity reports the banner ready;
            // otherwise onShowBanner places it later on "TYPE_SHOW_BANNER".
            if (((ActionMainActivity) getActivity()).isBannerReady()) {
                ((ActionMainActivity) getActivity()).setFirstLayout(mBannerLayout);
            }

        } catch (Exception e) {
            ((ActionMainActivity) getActivity()).finish();
        }
    }

    /**
     * Pauses workout: stops music and speech and stops the presenter.
     * @param shouldNavigate If true shows the pause screen; when false it just records the paused state.
     */
    private void pauseWorkout(boolean shouldNavigate) {
        // Music is stopped only when the user has it on; the "MusicStatic" key defaults to true,
        // matching onMusicSwitch.
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
            EventBus.post(new IntHolder(0));
        }
        FitApplication.getInstance().stopSpeaking();
        ((ActionContract.ActionPresenter) presenter).stopTimer();
        if (shouldNavigate) {
            // pauseHandled makes a second pause request a no-op until onRestartWorkoutEvent clears
            // it.
            if (!pauseHandled) {
                pauseHandled = true;
                // 5: pause screen
                navigator.switchFragment(TrainingState.getInstance().getFragmentClass(5), true);
            }
        } else {
            // Without navigating, only the screen type is set to the pause code, which
            // onShowBanner checks on a later "SHOW_PAUSE" event to finish the pause.
            TrainingState.getInstance().fragmentType = 5;
        }
    }

    private void restartAnimation() {
        // Stops a running animation first so that start replays from the first frame, since
        // AnimationDrawable.start has no effect on an animation that is already running.
        if (BitmapUtils.isNotNull(animationDrawable) && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
    }

    /**
     * Refreshes actions, advances the set counter, reloads UI and preloads the completion ad.
     */
    private void advanceToNextAction() {
        ((ActionContract.ActionPresenter) presenter).resetActionTicks();
        TrainingState state = TrainingState.getInstance();
        // Caps sets at actionCount, the action total set in loadActions, so the last action is shown
        // again instead of reading past the list.
        if (state.sets < state.actionCount) {
            state.sets++;
        }
        showAction(true);
        // Preload the completion interstitial once the last action is reached
        if (TrainingState.getInstance().sets == TrainingState.getInstance().actionCount) {
            ActionMainActivity activity = ((ActionMainActivity) getActivity());
            if (AdsConfigModel.shouldTrigger(FitApplication.getAdConfig().completeFrequency)){
                // Loads only when the ad is not already ready, avoiding a second request.
                if (activity.completeInterstitial != null && !activity.completeInterstitial.isReady()) {
                    activity.completeInterstitial.loadAd(activity.completeInterstitial.listener);
                }
            }
        }
    }

    /**
     * Resumes workout after rest or pause.
     */
    private void resumeAfterRest() {
        // 2: timed action, 3: repetition action
        TrainingState.getInstance().fragmentType = isTimeUnit ? 2 : 3;
        // Music is restarted with code 1 only when enabled, mirroring the code 0 posted by
        // pauseWorkout.
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
            EventBus.post(new IntHolder(1));
        }
        // showAction(false) resumes the same action without a fresh countdown or a count reset.
        showAction(false);
    }

    @Override
    public final void showCount(int count) {
        // During the countdown, the per-action progress text is hidden and the bar emptied;
        // onCountdownEnd shows the text again.
        mWorkoutProgressTv.setVisibility(View.INVISIBLE);
        mProgressBar.setProgress(0);

        TextView tv = mActionCountDownTv;
        Context context = tv.getContext();
        // The count runs one ahead of the digit shown: 4 shows "3", 3 shows "2", 2 shows "1", 1
        // shows the go string and 0 hides the label. Counts 5 and 10 show the ready string at a
        // fixed size and reset alpha and scale, which the pulse animation may have changed.
        switch (count) {
            case 0:
                tv.setVisibility(View.INVISIBLE);
                break;
            case 5:
            case 10:
                tv.setText(context.getString(R.string.action_ready_count_down));
                tv.setVisibility(View.VISIBLE);
                tv.setTextSize(34);
                tv.setAlpha(1);
                tv.setScaleX(1);
                tv.setScaleY(1);
                break;
            case 1:
                tv.setText(context.getString(R.string.action_go_count_down2));
                tv.setVisibility(View.VISIBLE);
                tv.setTextSize(56);
                TrainingViews.playPulseAnimation(tv);
                break;
            case 2:
                tv.setText("1");
                tv.setVisibility(View.VISIBLE);
                tv.setTextSize(76);
                TrainingViews.playPulseAnimation(tv);
                break;
            case 3:
                tv.setText("2");
                tv.setVisibility(View.VISIBLE);
                tv.setTextSize(76);
                TrainingViews.playPulseAnimation(tv);
                break;
            case 4:
                tv.setText("3");
                tv.setVisibility(View.VISIBLE);
                tv.setTextSize(76);
                TrainingViews.playPulseAnimation(tv);
                break;
            default:
                break;
        }
    }

    @Override
    public final void showTitle(String title) {
        FitApplication.getInstance().speak(title);
    }

    @Override
    public final void onActionTick() {
        // Ticks up to the action's time fill the bar. At time + 1, only a timed action posts code
        // 4. From time + 2 on, the action counts as finished.
        int count = TrainingState.getInstance().count;
        if (count <= currentAction.getTime()) {
            // Progress is count × 1000, so count 12 targets 12000, animated linearly from the
            // bar's current value over the action's duration.
            int progress = count * 1000;
            ValueAnimator animator = ValueAnimator.ofInt(mProgressBar.getProgress(), progress);
            animator.addUpdateListener(new ActionReadyProgressListener(this));
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(currentAction.getDuration());
            animator.start();
            // For a timed action of 30, count 30 speaks "1", 29 speaks "2", 28 speaks "3" and 26
            // speaks the localized countdown phrase. Every other tick, including 27, posts code 6
            // instead of speaking.
            if (isTimeUnit) {
                // voice control
                if (count == currentAction.getTime()) {
                    String content = Integer.toString(1);
                    FitApplication.getInstance().speak(content);
                } else if (count == currentAction.getTime() - 1) {
                    String content = Integer.toString(2);
                    FitApplication.getInstance().speak(content);
                } else if (count == currentAction.getTime() - 2) {
                    String content = Integer.toString(3);
                    FitApplication.getInstance().speak(content);
                } else if (count == currentAction.getTime() - 4) {
                    String content = LanguageHelper.getLocalizedString(R.string.tts_action_countdown_3_s);
                    FitApplication.getInstance().speak(content);
                } else {
                    EventBus.post(new IntHolder(6));
                }
            } else {
                // Repetition actions speak the running count on every tick.
                String content = Integer.toString(count);
                FitApplication.getInstance().speak(content);
            }

            TrainingViews.setActionCountFormatted(mWorkoutProgressTv, count, currentAction.getTime(), isTimeUnit);
        } else if (count == currentAction.getTime() + 1) {
            if (isTimeUnit) {
                EventBus.post(new IntHolder(4));
            }
        } else if (count > currentAction.getTime() + 1) {
            // stage (the groups shown on completion) is raised once per completed action, before the choice between
            // completion, rest and next.
            TrainingState.getInstance().stage++;

            // The action is the last one when the list is empty or when sets equals its size.
            boolean isLastAction = BitmapUtils.isNullOrEmptyCollection(actionList) ? true :
                    TrainingState.getInstance().sets == actionList.size() ? true : false;
            if (isLastAction) {
                // On the last action, the close event and music code 2 are posted and the timer
                // stopped before the completion screen is opened and the course completion
                // tracked.
                EventBus.post("CLOSE_WINDOW");
                if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
                    EventBus.post(new IntHolder(2));
                }
                ((ActionContract.ActionPresenter) presenter).stopTimer();
                // 6: course complete screen
                navigator.switchFragment(TrainingState.getInstance().getFragmentClass(6), true);
                SportsCourse pro = TrainingState.getInstance().course;
                AnalyticsTracker.trackCourseComplete(pro.getCourseId(), pro.getName());
            } else {
                // A rest time of zero skips the rest screen and moves straight to the next action.
                boolean shouldAdvance = currentAction.getRest() == 0;
                if (shouldAdvance) {//no rest time
                    advanceToNextAction();
                } else {
                    // The rest length goes into shared state for the rest screen to count down.
                    TrainingState.getInstance().restTime = currentAction.getRest();
                    if (BitmapUtils.isNotEmptyCollection(actionList)) {
                        // Because sets is 1-based, index sets reads the action after the current
                        // one; for example, sets 3 gives actionList.get(3), the fourth action.
                        int index = TrainingState.getInstance().sets;
                        SportsAction action = actionList.get(index);
                        TrainingState.getInstance().nextAction = action;
                    }
                    // 4: rest screen
                    navigator.switchFragment(TrainingState.getInstance().getFragmentClass(4), true);
                }
            }
        }
        // Runs on every tick, whichever branch was taken.
        TrainingViews.updateProgressLine(mProgressLine, TrainingState.getInstance().sets, TrainingState.getInstance().count, currentAction.getTime());
    }

    @Override
    public final void showElapsedTime(String msg) {
        mTotalTimeTv.setText(msg);
    }

    @Override
    public final void onCountdownEnd() {
        // Ends the countdown: the countdown label is hidden, the progress text shown, the
        // animation restarted, the action passed to the presenter's startActionTimer, and the screen type
        // set to timed (2) or repetition (3).
        mActionCountDownTv.setVisibility(View.INVISIBLE);
        mWorkoutProgressTv.setVisibility(View.VISIBLE);

        restartAnimation();
        ((ActionContract.ActionPresenter) presenter).startActionTimer(currentAction);
        TrainingState.getInstance().fragmentType = isTimeUnit ? 2 : 3;
    }
    public final void completeWorkout() {
        // Marks the app ready and announces course participation before the record is filled.
        FitApplication.setReady(true);
        DebugLog.logPairLabeled("workoutmain", FitApplication.isReady() + "");
        EventBus.post("PARTICIPATE_COURSE");
        getActivity();
        CourseRecord record = TrainingState.getInstance().courseRecord;
        // The record's time is the elapsed seconds (TrainingState.elapsedSeconds) multiplied by 1000.
        record.setTime(TrainingState.getInstance().elapsedSeconds * 1000L);
        
        // Calculated Calories
        double calCalories = (double) TrainingState.getInstance().elapsedSeconds / TrainingState.getInstance().courseTime * TrainingState.getInstance().calories;
        // The cast makes the division happen in double, so elapsedSeconds 2, courseTime 3 and calories
        // 100 give 66.67. kcal gets the ceiling, 67, while the record gets the truncated 66.
        TrainingState.getInstance().kcal = (int) Math.ceil(calCalories);
        DebugLog.logPairLabeled("WorkoutComplete -- calculateCalories", "Calories == " + calCalories);
        
        record.setCalories((int)calCalories);
        record.setFinish(false);
        record.setCourseType(record.getCourseType());
        TrainingState.getInstance().courseRecord = record;

        // The record is saved and the action cache cleared before TrainingState is reset and the
        // activity finished.
        CourseRecordRepository.save(record);
        ActionCache.getInstance().clearActions();
        TrainingState.getInstance().reset();
        ((ActionMainActivity) getActivity()).finish();
    }

    @Override
    public final Context getHostContext() {
        return (ActionMainActivity) getActivity();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_action_ready;
    }

    @Override
    protected final void loadActions() {
        super.loadActions();
        // Only a non-empty list reaches the presenter. Its size becomes actionCount, the cap that
        // advanceToNextAction and the completion-ad check compare sets against; an empty list
        // leaves actionCount unchanged.
        if (BitmapUtils.isNotEmptyCollection(actionList)) {
            ((ActionContract.ActionPresenter) presenter).setActions(actionList);
            int size = actionList.size();
            TrainingState.getInstance().actionCount = size;
        }
    }

    @Override
    protected final void initWidgets() {
        // First display of the current action, starting its countdown; the back dialog is built
        // afterwards so it exists before any back press.
        showAction(true);
        backDialog = new ActionBackDialog();
        // Dismissing the dialog quits the workout through the host activity.
        backDialog.callback = new BaseDialog.DismissCallback() {
            @Override
            public final void onDismissed() {
                ((ActionMainActivity) getActivity()).quitWorkout();
            }
        };
        backDialog.listener = new ActionReadyReminderListener(this);
    }

    @Override
    public final boolean onBackPressed() {
        // The dialog is offered only when the activity reports state 1; otherwise false is
        // returned and back handling is left to the caller.
        int fragmentType = ((ActionMainActivity) getActivity()).getCurrentState();
        if (fragmentType == 1) {
            // With a reminder set, the top text includes its time; otherwise the one-button text
            // is used.
            if (ReminderClassRepository.isReminderUpcoming()) {
                String content = DisplayUtils.getString(R.string.action_back_dialog_two_btn, ReminderClassRepository.getLatestReminderText());
                backDialog.setAboveText(content);
            } else {
                String content = FitApplication.getInstance().getString(R.string.action_back_dialog_one_btn);
                backDialog.setAboveText(content);
            }
            String content = FitApplication.getInstance().getString(R.string.action_back_dialog_content);
            backDialog.setContent(content);
            backDialog.display(getFragmentManager());

            // Only the first press in a window schedules the auto-dismiss; later presses reuse the
            // pending timer.
            if (!backDialogShowing) {
                backDialogShowing = true;
                // Dismiss the dialog automatically after three seconds
                Disposable disposable = Flowable.just("").delay(3000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public final void accept(Object o) throws Exception {
                                // Runs on the main thread because of observeOn. It clears the flag
                                // so the next press can schedule again, and it dismisses only if
                                // the dialog is still attached.
                                backDialogShowing = false;
                                if (backDialog != null && backDialog.isAdded()) {
                                    backDialog.dismiss();
                                }
                            }
                        });
                disposables.add(disposable);
            }
            // The press is consumed while the dialog is offered.
            return true;
        }
        return false;
    }

    @Override
    protected final MvpContract.MvpPresenter createPresenter() {
        return new ActionTimerPresenter();
    }

    @OnClick(R.id.btn_action_switch_last)
    public void onClickLastAction() {
        // isFastClick drops rapid repeated taps on top of the binding's own debounce.
        if (isFastClick())
            return;
        ((ActionContract.ActionPresenter) presenter).resetActionTicks();
        TrainingState state = TrainingState.getInstance();
        // Decrements only while sets is positive, then restarts the countdown for the earlier
        // action.
        if (state.sets > 0) {
            state.sets--;
        }
        showAction(true);
    }

    @OnClick(R.id.btn_action_switch_next)
    public void onClickNextAction() {
        if (isFastClick())
            return;
        advanceToNextAction();
        // After advancing, sets - 1 indexes the action now on screen, whose id and name are sent
        // with the event.
        SportsAction lastAction = actionList.get(TrainingState.getInstance().sets - 1);
        if (lastAction != null) {
            int actionId = lastAction.getActionId();
            String actionName = lastAction.getName();
            Map<String, Object> params = new HashMap<>();
            params.put("SPORTS_ACTION_ID", actionId);
            params.put("SPORTS_ACTION_NAME", actionName);
            AnalyticsTracker.trackEvent("click_courseid_actionid_next", params);
        }
    }

    @OnClick(R.id.layout_pause)
    public void onClickWorkoutPause() {
        Analytics.getInstance().logEvent("click_pause");
        // An explicit pause always navigates to the pause screen, unless pauseHandled is already
        // set.
        pauseWorkout(true);
        getActivity();
    }

    @Override
    public void onDestroy() {
        // The animation and the presenter timer are stopped so no more ticks reach this view after
        // it is destroyed.
        if (BitmapUtils.isNotNull(animationDrawable) && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        ((ActionContract.ActionPresenter) presenter).stopTimer();
        super.onDestroy();
    }

    @OnClick(R.id.iv_ready_music_switch)
    public void onMusicSwitch() {
        // Flips the stored music preference and posts 0 to stop or 1 to start, the same codes that
        // pauseWorkout and resumeAfterRest use; the icon's selected state follows the new value.
        boolean musicOn = PrefsManager.getInstance().getBoolean("MusicStatic", true);
        if (musicOn) {
            PrefsManager.getInstance().putBoolean("MusicStatic", false);
            mMusicSwitchIv.setSelected(false);
            EventBus.post(new IntHolder(0));
        } else {
            PrefsManager.getInstance().putBoolean("MusicStatic", true);
            mMusicSwitchIv.setSelected(true);
            EventBus.post(new IntHolder(1));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses silently unless the rest (4) or completion (6) screen is
        // current, since those screens are entered on purpose.
        if (TrainingState.getInstance().fragmentType != 6
                && TrainingState.getInstance().fragmentType != 4) {
            pauseWorkout(false);
        }
        // The dialog and its timer are torn down on every pause; clear cancels the timer but,
        // unlike dispose, leaves the CompositeDisposable usable for later presses.
        backDialogShowing = false;
        if (backDialog != null && backDialog.isAdded()) {
            backDialog.dismiss();
        }
        disposables.clear();
    }

    @Subscribe
    public void onRestartWorkoutEvent(IndexHolder indexHolder) {
        // Clearing pauseHandled re-arms pause navigation. Index 0 moves to the next action, 1 and
        // 2 resume the current one without a countdown, and any other index only resets the flag
        // and the screen type.
        pauseHandled = false;
        TrainingState.getInstance().fragmentType = isTimeUnit ? 2 : 3;
        if (indexHolder.index == 0) {
            advanceToNextAction();
        } else if (indexHolder.index == 1) {
            resumeAfterRest();
        } else if (indexHolder.index == 2) {
            resumeAfterRest();
        }
    }

    @Subscribe
    public void onShowBanner(String action) {
        // "TYPE_SHOW_BANNER" places the banner in the banner layout. "SHOW_PAUSE" completes a
        // pause that onPause only recorded as type 5, by navigating now.
        if (TextUtils.equals(action, "TYPE_SHOW_BANNER")) {
            ((ActionMainActivity) getActivity()).setFirstLayout(mBannerLayout);
        } else if (TextUtils.equals(action, "SHOW_PAUSE")) {
            if (TrainingState.getInstance().fragmentType == 5) {
                pauseWorkout(true);
            }
        }
    }
}
