/*
 * Shows one course's list of actions, with a start button, an optional banner and a leave dialog.
 * The course arrives through ActionCache.course. initData reads it, fills TrainingState, asks the
 * presenter for the actions and sends analytics, and initViews then builds the list from that
 * state, so it depends on initData having run first. Tapping a row opens ActionDetailsActivity at
 * that index. Start saves the course, passes the actions and course on and opens
 * ActionMainActivity. Back shows a dialog whose buttons reach exitWorkout through
 * DialogButtonHandler. Each path that leaves the screen clears ActionCache.course.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.ads.BannerController;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.local.gen.CourseRecordDao;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.network.model.AdsConfigModel;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.helper.ActionIndexConfigurer;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;
import abs.exercise.bellyfat.workout.female.comm.navigation.ActivityNavigator;
import abs.exercise.bellyfat.workout.female.comm.recyclerview.listener.OnRecyclerItemClickListener;
import abs.exercise.bellyfat.workout.female.training.adapter.DividerItemDecoration;
import abs.exercise.bellyfat.workout.female.training.adapter.WorkoutActionAdapter;
import abs.exercise.bellyfat.workout.female.training.contract.CourseActionContract;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;
import abs.exercise.bellyfat.workout.female.training.util.ProgressStats;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;
import abs.exercise.bellyfat.workout.female.training.presenter.CourseActionPresenterImpl;
import abs.exercise.bellyfat.workout.female.training.widget.ActionBackDialog;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class WorkoutDetailsActivity extends CommMvpActivity implements CourseActionContract.CourseActionView {

    /**
     * Action list returned by the presenter for the course. It is handed to ActionCache both when
     * a row is tapped and when the workout starts.
     */
    private ArrayList<SportsAction> actions;
    private WorkoutActionAdapter actionAdapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.recycler_action)
    RecyclerView mActionRecycler;
    @BindView(R.id.training_program_title)
    TextView mTitle;
    @BindView(R.id.training_program_back)
    ImageView mBack;
    @BindView(R.id.button_start)
    FrameLayout mStartView;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;

    private ActionBackDialog actionBackDialog;

    /**
     * Extra from the launching intent, passed unchanged into the start-click analytics event.
     */
    private String startType;
    private boolean isFirst;
    private BannerController bannerCarousel;
    private SportsCourse course;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_workout_details;
    }

    @Override
    protected final void initData() {
        super.initData();
        // Holds the shared-element entry transition until the list is built;
        // supportStartPostponedEnterTransition at the end of initViews releases it, and without
        // that call the transition would stay postponed.
        supportPostponeEnterTransition();
        if (BitmapUtils.isNotNull(getIntent())) {
            this.startType = getIntent().getStringExtra("EXTRA_WORKOUT_DETAILS_START_TYPE");
            this.isFirst = getIntent().getBooleanExtra("EXTRA_IS_FIRST", false);
        }

        course = ActionCache.getInstance().course;
        // With no cached course the screen cannot show anything, so it finishes, and initViews
        // then skips all course-dependent setup.
        if (BitmapUtils.isNotNull(course)) {
            DebugLog.logPairLabeled(tag, course.toString());
            // These TrainingState values are read later by the workout screens; the course time is
            // narrowed to int.
            TrainingState.getInstance().calories = course.getCalories();
            TrainingState.getInstance().courseTime = (int) course.getCourseTime();
            actions = ((CourseActionContract.CourseActionPresenter) presenter).getActions(course);
            long id = course.getCourseId();
            // Selects the records of this course whose IsFinish flag is true; a null or empty
            // result gives a count of 0.
            List records = QueryBuilder.internalCreate(CourseRecordRepository.getDao()).where(CourseRecordDao.Properties.CourseId.eq(id), CourseRecordDao.Properties.IsFinish.eq(true)).build().list();
            recordCount = BitmapUtils.isNullOrEmptyCollection(records) ? 0 : records.size();

            // The flag defaults to true and is cleared right away, so USER_CLICK_FIRST is true
            // only on the first ever visit to this screen.
            boolean firstStart = PrefsManager.getInstance().getBoolean("KEY_FIRST_START_WORKOUT_DETAILS", true);
            if (firstStart)
                PrefsManager.getInstance().putBoolean("KEY_FIRST_START_WORKOUT_DETAILS", false);

            int courseType = course.getCourseType();
            int courseId = course.getCourseId();
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("COURSE_TYPE", courseType);
            param.put("COURSE_NAME", SportsCourseRepository.getCourseName(courseType));
            param.put("COURSE_ID", courseId);
            param.put("USER_CLICK_FIRST", firstStart);
            AnalyticsTracker.trackEvent("page_coursedetail", param);
        } else {
            finish();
        }

    }

    @Override
    protected final void initViews() {
        setStatusBarColor(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar), false);
        // The dialog is created here even without a course, because onBackPressed uses it
        // unconditionally.
        actionBackDialog = new ActionBackDialog();
        actionBackDialog.listener = new DialogButtonHandler(this);
        if (BitmapUtils.isNotNull(course)) {
            mTitle.setText(ProgressStats.getProgressText(course.getCourseId()));
            layoutManager = new LinearLayoutManager(FitApplication.getInstance());
            mActionRecycler.setLayoutManager(layoutManager);
            actionAdapter = new WorkoutActionAdapter(this);
            mActionRecycler.setItemAnimator(new DefaultItemAnimator());
            // The divider size is 11 dp converted to pixels; at density 2.0 that is (int) 22.0 =
            // 22 px.
            mActionRecycler.addItemDecoration(new DividerItemDecoration(this, (int) (DisplayUtils.getDensity() * 11f), FitApplication.getInstance().getResources().getColor(R.color.common_main_color)));
            mActionRecycler.addOnItemTouchListener(actionTouchListener);
            if (BitmapUtils.isNotEmptyCollection(actions)) {
                actionAdapter.setActions(actions);
            }
            mActionRecycler.setAdapter(actionAdapter);
            // The banner is requested only when the configured train-details frequency triggers.
            // Otherwise the banner layout keeps its layout-file visibility.
            if (AdsConfigModel.shouldTrigger(FitApplication.getAdConfig().bannerTrainDetailsFrequency)) {
                Analytics.getInstance().logEvent("request_banner");
                bannerCarousel = new BannerController(this, getResources().getStringArray(R.array.all_banner));
                bannerCarousel.loadAd(new BannerController.BannerListener() {

                    @Override
                    public final void onBannerFailed() {
                        mBannerLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onBannerLoaded() {
                        Analytics.getInstance().logEvent("load_banner");
                        mBannerLayout.setVisibility(View.VISIBLE);
                        bannerCarousel.show(mBannerLayout);
                        // Posted so the height is read after the banner has been laid out. With a
                        // 150 px banner, both the list and the start button get 150 px of bottom
                        // padding, so the banner does not cover their last content.
                        mBannerLayout.post(new Runnable() {

                            @Override
                            public final void run() {
                                mActionRecycler.setPadding(0, 0, 0, mBannerLayout.getHeight());
                                mStartView.setPadding(0, 0, 0, mBannerLayout.getHeight());
                            }
                        });
                    }
                });
            }
        }
        supportStartPostponedEnterTransition();
    }

    @Override
    protected final MvpContract.MvpPresenter createPresenter() {
        return new CourseActionPresenterImpl();
    }

    @Override
    public final Context getContext() {
        return this;
    }

    /**
     * Otto bus handler that closes the screen and drops the cached course when a FinishEvent is
     * posted.
     */
    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        finish();
        ActionCache.getInstance().course = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Row taps go through a shared static timestamp in BitmapUtils, so any other code that updates
     * it also affects this check.
     */
    OnRecyclerItemClickListener actionTouchListener = new OnRecyclerItemClickListener() {
        @Override
        public final void onItemClick(final int position) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean doubleClick;
            // taps within 400 ms of the previous one are ignored
            if (BitmapUtils.timestamp < currentTimeMillis && currentTimeMillis - BitmapUtils.timestamp < 400L) {
                doubleClick = true;
            } else {
                BitmapUtils.timestamp = currentTimeMillis;
                doubleClick = false;
            }
            if (!doubleClick) {
                ActionCache.getInstance().setActions(actions);
                // The tapped position is passed to ActionDetailsActivity as the starting action
                // index.
                ActivityNavigator.start(WorkoutDetailsActivity.this, ActionDetailsActivity.class, new ActionIndexConfigurer(position));
            }
        }
    };

    @OnClick(R.id.button_start)
    public void gotoWorkout() {
        // Same first-time pattern as in initData, but under a separate key that tracks the first
        // start click.
        boolean firstClickGo = PrefsManager.getInstance().getBoolean("KEY_FIRST_START_WORKOUT_DETAILS_CLICK_GO", true);
        if (firstClickGo)
            PrefsManager.getInstance().putBoolean("KEY_FIRST_START_WORKOUT_DETAILS_CLICK_GO", false);

        int courseType = course.getCourseType();
        int courseId = course.getCourseId();
        String startType = this.startType;
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("COURSE_TYPE", courseType);
        param.put("COURSE_NAME", SportsCourseRepository.getCourseName(courseType));
        param.put("COURSE_ID", courseId);
        param.put("USER_CLICK_WORKOUT_DETAILS_START", startType);
        param.put("USER_CLICK_FIRST", firstClickGo);
        AnalyticsTracker.trackEvent("click_coursedetail_start", param);

        ((CourseActionContract.CourseActionPresenter) presenter).saveCourse(course);
        ActionCache.getInstance().setActions(actions);
        TrainingState.getInstance().course = course;
        ActivityNavigator.start(WorkoutDetailsActivity.this, ActionMainActivity.class, null);
        ActionCache.getInstance().course = null;
        finish();
    }

    @OnClick(R.id.training_program_back)
    public void onClose() {
        onBackPressed();
    }

    private int recordCount = 0;

    /**
     * Never calls super, so back always shows the dialog and the screen closes only through its
     * buttons.
     */
    @Override
    public void onBackPressed() {
        // When a reminder is upcoming, the upper button text includes the latest reminder text;
        // otherwise a fixed one-button text is used.
        if (ReminderClassRepository.isReminderUpcoming()) {
            String aboveText = DisplayUtils.getString(R.string.action_back_dialog_two_btn, ReminderClassRepository.getLatestReminderText());
            actionBackDialog.setAboveText(aboveText);
        } else {
            actionBackDialog.setAboveText(FitApplication.getInstance().getString(R.string.action_back_dialog_one_btn));
        }
        actionBackDialog.setContent(FitApplication.getInstance().getString(R.string.action_back_dialog_content));
        actionBackDialog.display(getSupportFragmentManager());
    }

    /**
     * Called by DialogButtonHandler after it has stored its preference. It clears the cached
     * course and marks the application ready before finishing.
     */
    final void exitWorkout() {
        ActionCache.getInstance().course = null;
        FitApplication.setReady(true);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner only if one was created, and nulls the reference afterwards.
        if (bannerCarousel != null) {
            bannerCarousel.destroy();
            bannerCarousel = null;
        }
    }

}
