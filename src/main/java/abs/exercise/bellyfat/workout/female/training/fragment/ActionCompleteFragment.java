/*
 * Runs the screen shown after a workout ends. It fills summary texts and a share card from the
 * shared TrainingState singleton, shows a ready interstitial and banner ad, and speaks a
 * completion phrase. It plays a celebration animation either at once or after a week-milestone
 * dialog or an ad closes. The TrainingView callbacks update fields and refresh the same views, and
 * user actions cover sharing, difficulty feedback, weight entry and the reminder switch. onClose
 * is the exit path: it saves the reminder, opens TrainRecordingActivity, then clears the action
 * cache and resets TrainingState before finishing the host activity, so nothing here may read that
 * state afterwards.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.ads.InterstitialController;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;
import abs.exercise.bellyfat.workout.female.comm.WorkoutFragment;
import abs.exercise.bellyfat.workout.female.comm.CommActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.health.widget.AddWeightDiaLog;
import abs.exercise.bellyfat.workout.female.helper.AnimationFactory;
import abs.exercise.bellyfat.workout.female.helper.CloseUtils;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.helper.ShareImageHelper;
import abs.exercise.bellyfat.workout.female.helper.ShareUtils;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;
import abs.exercise.bellyfat.workout.female.home.entity.HomeEntry;
import abs.exercise.bellyfat.workout.female.training.ActionMainActivity;
import abs.exercise.bellyfat.workout.female.training.TrainRecordingActivity;
import abs.exercise.bellyfat.workout.female.training.contract.TrainingContract;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;
import abs.exercise.bellyfat.workout.female.training.presenter.WorkoutCompletePresenter;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;
import abs.exercise.bellyfat.workout.female.training.util.ProgressStats;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;
import abs.exercise.bellyfat.workout.female.training.util.TrainingViews;
import abs.exercise.bellyfat.workout.female.training.widget.WonderfulDialog;
import abs.exercise.bellyfat.workout.female.view.ShareCard;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Each interface routes into this fragment: an interstitial closing (onClosed) and the milestone
 * dialog dismissing (onDismissed) both start the completion animation, and a back press goes
 * through onClose.
 */
public class ActionCompleteFragment extends WorkoutFragment implements InterstitialController.InterstitialListener, BaseDialog.DismissCallback, TrainingContract.TrainingView, com.support.fragment.back.BackPressHandler {


    @BindView(R.id.complete_type_tet)
    TextView mCompleteTypeTet;

    @BindView(R.id.complete_day_tet)
    TextView mCompleteDayTet;

    @BindView(R.id.complete_motion_woman)
    ImageView mCompleteMotionWoman;

    @BindView(R.id.txt_time)
    TextView mCompleteTimeTv;

    @BindView(R.id.txt_kcal)
    TextView mCompleteKcalTv;

    @BindView(R.id.txt_group)
    TextView mCompleteGroupTv;


    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;

    /**
     * Drives the running-woman animation; kept so a second playCompleteAnimation call can cancel a
     * run still in progress.
     */
    private ValueAnimator animator;
    private BottomSheetDialog shareDialog;
    /**
     * Parsed from summary.totalDays in showCourse; stays 0 when that text is empty.
     */
    private int lastValue = 0;

    @BindView(R.id.complete_reminder_switch)
    SwitchCompat mCompleteReminderSwitch;
    @BindView(R.id.reminder_layout)
    RelativeLayout mReminderLayout;
    @BindView(R.id.reminder_time)
    TextView mReminderTime;
    /**
     * Shown as "0" until showCourse copies the kcal value from TrainingState.
     */
    private String kcalText = "0";

    private String courseName = "";

    /**
     * levelIndex counts finished course records and currentLevel holds summary.weekDays;
     * showCourse compares them to set the week-goal flag.
     */
    private int levelIndex = 0;
    private int currentLevel = 0;
    private Disposable disposable;
    /**
     * Copied from summary.isTodayFirst and forwarded by onClose only when the last day of the
     * course was just finished.
     */
    private boolean startWithAnimation;

    /**
     * lastIncrement keeps the latest vitality value and totalIncrement sums every value received.
     */
    private int lastIncrement = 0;
    private int totalIncrement = 0;



    @BindView(R.id.ivLight)
    RadioButton mIvLight;
    @BindView(R.id.ivModerate)
    RadioButton mIvModerate;
    @BindView(R.id.ivHard)
    RadioButton mIvHard;
    @BindView(R.id.share_card)
    ShareCard mShareCard;
    /**
     * Null until a difficulty button is tapped; the last choice is the one logged in
     * onDestroyView.
     */
    private String difficultyText;

    /**
     * Set once the weight-update event string arrives in onReceive.
     */
    private boolean weightUpdated = false;

    @Override
    public void onLoaded() {

    }

    @Override
    public void showVitality(int vitality) {
        // Each call adds to the running total, so values 5 then 3 leave lastIncrement 5 then 3 and
        // totalIncrement 8.
        lastIncrement = vitality;
        totalIncrement += vitality;
        refreshSummary();
    }

    @Override
    public void showReminderTime(int hourOfDay, int minute) {
        // Pads each part to two digits: hour 7 and minute 5 become "07:05", while 14 and 30 stay
        // "14:30".
        String hour = String.valueOf(hourOfDay);
        String min = String.valueOf(minute);
        if (hour.length() < 2) {
            hour = "0" + hour;
        }

        if (min.length() < 2) {
            min = "0" + min;
        }
        String time = hour + ":" + min;
        mReminderTime.setText(time);
    }

    @Override
    public void showCourse(TrainingSummary summary) {
        // A null summary leaves every field and view unchanged.
        boolean isEmpty = summary == null;
        if (!isEmpty) {
            startWithAnimation = summary.isTodayFirst;
            String total = summary.totalDays;
            // Empty text keeps the old value; non-numeric text would throw NumberFormatException.
            if (!TextUtils.isEmpty(total)) {
                lastValue = Integer.parseInt(total);
            }

            // The flag defaults to true and is written false on the first completion, so
            // USER_CLICK_FIRST is reported true only until that write.
            boolean first = PrefsManager.getInstance().getBoolean("KEY_FIRST_START_WORKOUT_COMPLETE", true);
            if (first) {
                PrefsManager.getInstance().putBoolean("KEY_FIRST_START_WORKOUT_COMPLETE", false);
            }

            // TrainingState.course must be non-null here, or this line throws.
            int type = TrainingState.getInstance().course.getCourseType();
            int day = TrainingState.getInstance().course.getCourseId();

            Map<String, Object> completeParams = new HashMap<>();
            completeParams.put("COURSE_TYPE", type);
            completeParams.put("COURSE_NAME", SportsCourseRepository.getCourseName(type));
            completeParams.put("COURSE_ID", day);
            completeParams.put("USER_CLICK_FIRST", first);
            AnalyticsTracker.trackEvent("page_complete", completeParams);


            kcalText = String.valueOf(TrainingState.getInstance().kcal);

            // weekGoalReached becomes true only when both counts match, e.g. 3 finished records
            // against 3 week days.
            levelIndex = TrainingViews.countFinished(summary.courseRecords);
            currentLevel = summary.weekDays;
            courseName = TrainingState.getInstance().currentAction.getName();

            refreshSummary();
            // Unlike totalDays, this text is not checked, so a null or non-numeric continuousDays
            // throws.
            TrainingState.getInstance().continuousDays = Integer.valueOf(summary.continuousDays);

            TrainingState.getInstance().weekGoalReached = levelIndex == currentLevel;

            ((TrainingContract.TrainingPresenter) presenter).addVitality();
            // Waits 500 ms and then, on the main thread, saves the share card whose texts
            // refreshSummary has just set. The handle is closed in onDestroyView, so the save is
            // dropped if the view goes first.
            disposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    ShareImageHelper.saveShareCard(mShareCard);
                }
            });
            DebugLog.logLabeled(tag, summary);
        }
    }

    @Override
    public void onClosed() {
        // Fired when the interstitial shown in initWorkoutView closes.
        playCompleteAnimation();
    }

    @Override
    public void setReminderVisibility(int visibility) {
        mReminderLayout.setVisibility(visibility);
    }

    private void refreshSummary() {

        // Reads course, elapsed time, stage and kcal from TrainingState, so course must be
        // non-null. It is called from showCourse, showVitality and initWorkoutView.
        String time = DateHelper.formatDuration(TrainingState.getInstance().elapsedSeconds);
        mCompleteTimeTv.setText(time);
        mCompleteGroupTv.setText(String.valueOf(TrainingState.getInstance().stage));
        mCompleteKcalTv.setText(kcalText);

        int type = TrainingState.getInstance().course.getCourseType();
        mCompleteTypeTet.setText(SportsCourseRepository.getCourseName(type));

        String currentDay = ProgressStats.getProgressText(TrainingState.getInstance().course.getCourseId());
        mCompleteDayTet.setText(currentDay);

        ShareCard shareCard = mShareCard;
        // The card shows a one-based day: courseId 0 is titled as day 1.
        String shareDay = String.valueOf(TrainingState.getInstance().course.getCourseId() + 1);
        shareCard.mShareTitleTv.setText(DisplayUtils.getString(R.string.share_card_title, shareDay));
        shareCard.mShareTimeTv.setText(time);
        shareCard.mShareKcalTv.setText(DisplayUtils.getString(R.string.share_unit_kcalc, kcalText));
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onDismissed() {
        // Fired when the WonderfulDialog built in initWorkoutView is dismissed.
        playCompleteAnimation();
    }

    @Override
    public Context getHostContext() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_complete;
    }


    @Override
    protected void initViews() {
        super.initViews();
    }


    @Override
    protected void initWorkoutView() {
        // Clears the fullscreen and no-limits window flags so the status bar returns; each cast
        // assumes the host is ActionMainActivity and throws ClassCastException otherwise.
        CommActivity parentActivity = (ActionMainActivity) getActivity();
        WindowManager.LayoutParams attrs = parentActivity.getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        parentActivity.getWindow().setAttributes(attrs);
        parentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        ((ActionMainActivity) getActivity()).onTrainingFinished();
        ((ActionMainActivity) getActivity()).setTrainingActive(false);

        ActionMainActivity mainActivity = (ActionMainActivity) getActivity();
        // The ad is shown only when already loaded, and the listener is set before show so closing
        // it calls onClosed.
        if (mainActivity.completeInterstitial != null) {
            if (mainActivity.completeInterstitial.isReady()) {
                mainActivity.completeInterstitial.listener = this;
                mainActivity.completeInterstitial.show();
            }
        }

        // A view can have only one parent, so the banner is taken out of the earlier containers,
        // the container reference is pointed at this fragment's layout, and the banner is shown
        // there.
        if (((ActionMainActivity) getActivity()).isBannerReady()) {
            ActionMainActivity fragmentManager = (ActionMainActivity) getActivity();
            FrameLayout mCurrentFrameLayout = mBannerLayout;
            if (fragmentManager.firstFragmentLayout != null) {
                fragmentManager.firstFragmentLayout.removeAllViews();
            }
            if (fragmentManager.secondFragmentLayout != null) {
                fragmentManager.secondFragmentLayout.removeAllViews();
            }
            fragmentManager.thirdFragmentLayout = mCurrentFrameLayout;
            fragmentManager.thirdFragmentLayout.setVisibility(View.VISIBLE);
            fragmentManager.bannerAd.show(fragmentManager.thirdFragmentLayout);
        }
        String display = getResources().getString(R.string.tts_action_complete);
        FitApplication.getInstance().speak(display);

        // With no course there is nothing to summarise, so the activity ends and the milestone and
        // reminder steps are skipped.
        if (TrainingState.getInstance().course == null) {
            ((ActionMainActivity) getActivity()).finish();
        } else {
            refreshSummary();
            // Day is one-based and a multiple of 7 marks a finished week.
            int day = TrainingState.getInstance().course.getCourseId() + 1;
            if (day % 7 == 0) { // a week
                // Number of finished weeks, out of a four-week plan.
                int weekday = day / 7;
                int week;
                // reduce the finished weeks out of 4 to a simple fraction
                if (weekday > 1 && 4 % weekday == 0) {
                    // Reduces weeks over 4 to a simple fraction: day 14 gives weekday 2, divisor
                    // 2, so "1/2". Day 21 gives 3, which does not divide 4, so "3/4". Day 7 gives
                    // "1/4" because the test needs weekday above 1.
                    int divisor = 4 / weekday;
                    weekday /= divisor;
                    week = 4 / divisor;
                } else {
                    week = 4;
                }
                String content = String.valueOf(weekday) + "/" + String.valueOf(week);
                // Day 28 gives weekday 4, divisor 1 and "4/4", so the "all" string is shown
                // instead.
                if (weekday == week) {
                    content = getString(R.string.common_all);
                }
                WonderfulDialog dialog = new WonderfulDialog();
                dialog.content = getString(R.string.wonderful_content, content);
                // The dialog's dismissal calls onDismissed, which plays the animation, so it is
                // not started here in this branch.
                dialog.callback = this;
                dialog.display(getFragmentManager());
            } else {
                playCompleteAnimation();
            }

            // Any non-zero stored reminder state turns the switch on and asks the presenter to
            // reset the reminder time.
            if (((TrainingContract.TrainingPresenter) presenter).getReminderState() != 0) {
                mCompleteReminderSwitch.setChecked(true);
                ((TrainingContract.TrainingPresenter) presenter).resetReminderTime();
            }
        }
    }

    @Override
    protected void onSafeResume() {
        // Any exception from the base resume ends the host activity instead of crashing.
        try {
            super.onSafeResume();
        } catch (Exception ignored) {
            ((ActionMainActivity) getActivity()).finish();
        }
    }

    private void playCompleteAnimation() {
        // Both onClosed and onDismissed can call this, so a running animator is cancelled before a
        // new one starts.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        ImageView imageView = mCompleteMotionWoman;
        AnimatorSet animatorSet = new AnimatorSet();										// Scale animation
        // Both axes shrink from 1.4 to normal size together over 3000 ms.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1.4f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1.4f, 1f);
        animatorSet.setDuration(3000L);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();

        animator = ValueAnimator.ofFloat(0f, 1f);
        // The cast on the next line needs run_woman to be a frame-animation drawable; any other
        // drawable throws ClassCastException.
        mCompleteMotionWoman.setImageResource(R.drawable.run_woman);
        ((AnimationDrawable) mCompleteMotionWoman.getDrawable()).start();
        // The listener gets values from 0 to 1, linear over 3000 ms.
        animator.addUpdateListener(new ActionCompleteAnimListener(this));

        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000L);
        animator.start();
    }


    @Override
    public boolean isReminderOn() {
        return mCompleteReminderSwitch.isChecked();
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the back press, so leaving the screen always goes through onClose.
        onClose();
        return true;
    }

    @Override
    protected MvpContract.MvpPresenter createPresenter() {
        return new WorkoutCompletePresenter();
    }

    @OnClick(R.id.complete_current_layout)
    public void onClickCurrentLayout() {
        // Opens the weight dialog and logs the click.
        new AddWeightDiaLog().show(getFragmentManager(), "");

        Analytics.getInstance().logEvent("CLICK_COMPLETE_WEIGHT");
    }



    @OnClick(R.id.iv_toolbar_share)
    public void onClickShare() {
        // Builds a fresh bottom sheet each time and keeps it in shareDialog so the share methods
        // can dismiss it. Each icon gets a listener class that holds this fragment.
        shareDialog = new BottomSheetDialog((ActionMainActivity) getActivity());
        View inflate = View.inflate((ActionMainActivity) getActivity(), R.layout.dialog_share_bottom, null);
        inflate.findViewById(R.id.iv_success_facebook).setOnClickListener(new FacebookShareClickListener(this));
        inflate.findViewById(R.id.ic_success_inc).setOnClickListener(new InstagramShareClickListener(this));
        inflate.findViewById(R.id.ic_success_twitter).setOnClickListener(new TwitterShareClickListener(this));
        shareDialog.setContentView(inflate);
        shareDialog.show();
    }

    @OnClick({R.id.layout_success_facebook, R.id.layout_success_inc, R.id.layout_success_twitter})
    public void onClickShare(View view) {
        // The on-screen rows call the same share methods directly; any other id does nothing.
        switch (view.getId()) {
            case R.id.layout_success_facebook:
                shareToFacebook();
                break;
            case R.id.layout_success_inc:
                shareToInstagram();
                break;
            case R.id.layout_success_twitter:
                shareToTwitter();
                break;
        }
    }

    /**
     * Shares the saved share-card image file with the text through the Facebook package if it is
     * installed, or shows an error toast. The sheet is dismissed either way, and the null check
     * covers shares started from the rows before any sheet was opened.
     */
    final void shareToFacebook() {
        Analytics.getInstance().logEvent("click_share_fb");
        String shareImgPath = ShareImageHelper.getShareImageFile((ActionMainActivity) getActivity()).getAbsolutePath();
        String sharingText = FitApplication.getInstance().getString(R.string.share_content_des);
        if (AppInstallChecker.isAppInstalled("com.facebook.katana")) {
            ShareUtils.shareText((ActionMainActivity) getActivity(), "com.facebook.katana", shareImgPath, sharingText);
        } else {
            Toast.makeText(getContext(), R.string.presenter_facebook_share_error, Toast.LENGTH_SHORT).show();
        }
        if (shareDialog != null)
            shareDialog.dismiss();
    }

    /**
     * Same flow as Facebook, using the Instagram package and its own error string.
     */
    final void shareToInstagram() {
        Analytics.getInstance().logEvent("click_share_ins");
        String shareImgPath = ShareImageHelper.getShareImageFile((ActionMainActivity) getActivity()).getAbsolutePath();
        String sharingText = FitApplication.getInstance().getString(R.string.share_content_des);
        if (AppInstallChecker.isAppInstalled("com.instagram.android")) {
            ShareUtils.shareText((ActionMainActivity) getActivity(), "com.instagram.android", shareImgPath, sharingText);
        } else {
            Toast.makeText(getContext(), R.string.presenter_instagram_share_error, Toast.LENGTH_SHORT).show();
        }
        if (shareDialog != null)
            shareDialog.dismiss();
    }

    /**
     * Same flow as Facebook, using the Twitter package and its own error string.
     */
    final void shareToTwitter() {
        Analytics.getInstance().logEvent("click_share_tw");
        String shareImgPath = ShareImageHelper.getShareImageFile((ActionMainActivity) getActivity()).getAbsolutePath();
        String sharingText = FitApplication.getInstance().getString(R.string.share_content_des);
        if (AppInstallChecker.isAppInstalled("com.twitter.android")) {
            ShareUtils.shareText((ActionMainActivity) getActivity(), "com.twitter.android", shareImgPath, sharingText);
        } else {
            Toast.makeText(getContext(), R.string.presenter_twitter_share_error, Toast.LENGTH_SHORT).show();
        }
        if (shareDialog != null)
            shareDialog.dismiss();
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onClose() {
        ((TrainingContract.TrainingPresenter) presenter).saveReminder();
        // TrainingState.course must still be set here; the reset further down clears the state, so
        // this read has to come first.
        int type = TrainingState.getInstance().course.getCourseType();
        int currentCourseDays = SportsCourseRepository.getContinuousDays(type);
        int currentDay = TrainingState.getInstance().course.getCourseId();

        Intent intent = new Intent((ActionMainActivity) getActivity(), TrainRecordingActivity.class);
        // Only on the course's last day, when the repository's day count for the type equals
        // courseId + 1 (e.g. 30 days at courseId 29), are the animation flag, health-page flag and
        // a HomeEntry with count and type index added.
        if (currentCourseDays == currentDay + 1) {
            intent.putExtra("START_WITH_ANIMATION", startWithAnimation);
            HomeEntry homeEntry = new HomeEntry();
            homeEntry.count = currentCourseDays;
            homeEntry.index = type;
            intent.putExtra("GO_HEALTH_PAGE", true);
            intent.putExtra("COMPLETE_COURSE", homeEntry);
        }

        // The activity is started before the cache is cleared and the shared state reset, and the
        // host finishes last.
        intent.putExtra("EXTRA_IS_TOP", false);
        startActivity(intent);

        ActionCache.getInstance().clearActions();
        TrainingState.getInstance().reset();

        ((ActionMainActivity) getActivity()).finish();

    }


    /**
     * Cancels and detaches a view's animation; a view with none is left as is.
     */
    private static void clearAnimation(View view) {
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
            view.setAnimation(null);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the delayed share-card save if it has not yet run.
        CloseUtils.closeIfOpen(disposable);
        // Logs only the last chosen difficulty, once, when the view is destroyed; nothing is sent
        // if none was picked.
        if (!TextUtils.isEmpty(difficultyText)) {
            String difficultyText = this.difficultyText;
            Map<String, Object> completeParams = new HashMap<>();
            completeParams.put("USER_CLICK_DIFFICULTY", difficultyText);
            AnalyticsTracker.trackEvent("select_difficulty", completeParams);

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so speech is cut and both bus events are posted each time the
        // fragment stops, not just once.
        FitApplication.getInstance().stopSpeaking();

        EventBus.post("WEEK_PLAN_CHANGE");
        EventBus.post("PARTICIPATE_COURSE");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.ivLight, R.id.ivModerate, R.id.ivHard})
    public void onViewClicked(View view) {
        // All three pulses are cleared first, so only the tapped button animates and the last tap
        // sets difficultyText.
        clearAnimation(mIvLight);
        clearAnimation(mIvModerate);
        clearAnimation(mIvHard);
        switch (view.getId()) {
            case R.id.ivLight:
                difficultyText = getString(R.string.action_feel_light);
                mIvLight.startAnimation(AnimationFactory.createScaleAnimation());
                break;
            case R.id.ivModerate:
                difficultyText = getString(R.string.action_feel_moderate);
                mIvModerate.startAnimation(AnimationFactory.createScaleAnimation());
                break;
            case R.id.ivHard:
                difficultyText = getString(R.string.action_feel_hard);
                mIvHard.startAnimation(AnimationFactory.createScaleAnimation());
                break;
        }
    }

    @com.squareup.otto.Subscribe
    public void onReceive(String info) {
        if (TextUtils.equals(info, "UPDATE_WEIGHT_DIALOG")) {
            weightUpdated = true;
            Toast.makeText(getContext(), R.string.common_success, Toast.LENGTH_SHORT).show();
        }
    }


}
