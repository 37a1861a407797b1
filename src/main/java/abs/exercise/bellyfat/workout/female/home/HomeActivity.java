/*
 * Runs the home screen, which shows three 28-day training stages and an app list as four pages of
 * a banner pager, with a drawer menu, banner and interstitial ads, and several dialogs. The
 * presenter pushes data in through the view callbacks: showHomeData builds the pages, and
 * showDays, the update callbacks and showRateRequest raise dialogs, each held back while certain
 * other dialogs are showing. Event-bus subscribers react to course completion, plan selection,
 * rate and update keys, and finish requests by moving the pager, refreshing a stage's progress and
 * day states, or finishing. stage1Days, stage2Days and stage3Days hold the current day position of
 * each stage and are shared by the day-click guard, the go button, page clicks, page changes and
 * the exit dialog. bindStage indexes into stageAdapters and layoutManagers, so initViews must have
 * created those lists before showHomeData runs.
 */
package abs.exercise.bellyfat.workout.female.home;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.ads.BannerController;
import abs.exercise.bellyfat.workout.female.ads.InterstitialController;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.navigation.ActivityNavigator;
import abs.exercise.bellyfat.workout.female.comm.MvpContract.MvpPresenter;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.local.gen.CourseRecordDao;
import abs.exercise.bellyfat.workout.female.data.model.AppGroup;
import abs.exercise.bellyfat.workout.female.data.model.AppModel;
import abs.exercise.bellyfat.workout.female.data.model.CourseProgress;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.TrainingGuideModel;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;
import abs.exercise.bellyfat.workout.female.helper.CourseIntentConfigurer;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.NotificationHelper;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.StoreNavigator;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;
import abs.exercise.bellyfat.workout.female.home.contract.HomeContract;
import abs.exercise.bellyfat.workout.female.home.entity.HomeEntry;
import abs.exercise.bellyfat.workout.female.home.holder.DayViewHolder;
import abs.exercise.bellyfat.workout.female.home.list.AppListAdapter;
import abs.exercise.bellyfat.workout.female.home.list.DayListAdapter;
import abs.exercise.bellyfat.workout.female.home.list.SpaceItemDecoration;
import abs.exercise.bellyfat.workout.female.home.list.StagePageTransformer;
import abs.exercise.bellyfat.workout.female.home.presenter.HomePresenter;
import abs.exercise.bellyfat.workout.female.home.widget.ResetDialog;
import abs.exercise.bellyfat.workout.female.setting.AboutAppActivity;
import abs.exercise.bellyfat.workout.female.setting.ContourFragment;
import abs.exercise.bellyfat.workout.female.setting.SoundSelectActivity;
import abs.exercise.bellyfat.workout.female.training.TrainFragment;
import abs.exercise.bellyfat.workout.female.training.TrainRecordingActivity;
import abs.exercise.bellyfat.workout.female.training.WorkoutDetailsActivity;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;
import abs.exercise.bellyfat.workout.female.training.dialog.RateDialog;
import abs.exercise.bellyfat.workout.female.training.dialog.UpdateDialog;
import abs.exercise.bellyfat.workout.female.training.widget.ActionBackDialog;
import abs.exercise.bellyfat.workout.female.view.ExitDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.opensource.svgaplayer.SVGAImageView;
import com.squareup.otto.Subscribe;

import org.greenrobot.greendao.query.QueryBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends CommMvpActivity
        implements HomeContract.View,
        DayViewHolder.OnDayClickListener,
        ViewPager.OnPageChangeListener, DrawerLayout.DrawerListener, View.OnClickListener {

    @BindView(R.id.main_drawer_layout) public DrawerLayout mSlideMenu;
    @BindView(R.id.home_banner) BGABanner mHomeBanner;
    @BindView(R.id.banner_layout) FrameLayout mBannerLayout;
    @BindView(R.id.home_bottom_layout) LinearLayout mBottomLayout;
    @BindView(R.id.iv_point) ImageView mPointImg;
    @BindView(R.id.iv_new) ImageView mNewImg;
    @BindView(R.id.animated_particle_effects) ImageView mAnimatedParticleEffects;
    @BindView(R.id.windmill_ad_svg_img) SVGAImageView mWindMillImg;
    @BindView(R.id.v_shadow) View mShadow;
    /**
     * Set once the back dialog has been shown; after that, neither back-key prompt is shown again
     * and a later back press finishes the activity.
     */
    boolean exitPrompted = false;
    int stageListHeight;
    /**
     * Created on the first windmill click and released by releaseShuffle, so the next click after
     * a release builds a new one.
     */
    private InterstitialController shuffleInterstitial;
    private BannerController bannerController;
    /**
     * Current day position of stage page 0. It starts from the group id in bindStage and is
     * replaced by completion events. It is the upper bound in onDayClick and the day opened by the
     * go button, the exit dialog and a page click.
     */
    private int stage1Days;
    private int stage2Days;
    private int stage3Days;

    /**
     * Kept in sync by the drawer listener callbacks, so the back key can close an open drawer
     * before anything else.
     */
    private boolean drawerOpen;
    private UpdateDialog updateDialog;
    private ResetDialog resetDialog;
    /**
     * Set by the "SHOW_RATE" bus key and cleared after the next completion event has asked the
     * presenter to check the rate condition.
     */
    private boolean rateRequested;
    private ActionBackDialog backDialog;
    /**
     * Kept apart from updateDialog so that an optional prompt never overwrites the forced dialog's
     * settings.
     */
    private UpdateDialog optionalUpdateDialog;
    private RateDialog rateDialog;
    View firstStageView;

    View secondStageView;
    View thirdStageView;
    private ExitDialog exitDialog;
    /**
     * One adapter per stage index 0..2, each with this activity as its day-click listener.
     */
    private ArrayList<DayListAdapter> stageAdapters;
    private ArrayList<LinearLayoutManager> layoutManagers;
    /**
     * Serves two purposes. showHomeData uses it as a once-per-instance flag for the page_home
     * event, and startCourse overwrites it with the stored first-click preference before logging.
     */
    private boolean firstStart = true;
    View appListView;

    /**
     * Brings day position data of stage index into view. Position 0 always jumps to the top. A
     * position at or above the first visible row, or below the last one, uses scrollToPosition. A
     * visible row is scrolled by its own top offset so that it lines up with the top of the list.
     */
    private void scrollStageTo(int data, int index) {
        RecyclerView stageList = findStageList(index);
        if (data == 0) {
            stageList.scrollToPosition(data);
        } else {
            LinearLayoutManager linearLayoutManager = layoutManagers.get(index);
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            if (data <= firstPosition) {
                stageList.scrollToPosition(data);
            } else if (data <= lastPosition) {
                // getChildAt counts only laid-out children, so the adapter position is shifted by
                // the first visible one. With first visible 3 and data 5, child 2 is used.
                int top = stageList.getChildAt(data - firstPosition).getTop();
                stageList.scrollBy(0, top);
            } else {
                stageList.scrollToPosition(data);
            }
        }
    }

    /**
     * Refreshes a stage page's days-left text and progress bar from a day count out of 28. For
     * example, progress 10 gives 18 days left and 10/28*100 = 35.71 after half-up rounding to two
     * places, so the text reads "35.71%" and the bar is set to 35.
     */
    private static void bindProgress(View view, int progress) {
        TextView mDesTv = view.findViewById(R.id.tv_dat_left);
        TextView mProgressText = view.findViewById(R.id.tv_progress);
        mDesTv.setText(
                DisplayUtils.getString(R.string.days_left, 28 - progress));
        // The float percentage goes through BigDecimal only so that it can be rounded to two
        // decimals; progress 7 shows "25.0%".
        BigDecimal b = new BigDecimal(progress / 28f * 100);
        double rate = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        ProgressBar mProgressBar = view.findViewById(R.id.pb_progress);
        mProgressBar.setMax(100);
        mProgressText.setText(String.valueOf(rate).concat("%"));
        mProgressBar.setProgress((int) rate);
    }

    /**
     * Fills one stage page: background, the same progress display as bindProgress, and the day
     * list. apps must hold at least three groups, because indexes 0..2 read groups 0..2.
     */
    private void bindStage(View view, TrainingGuideModel model
            , int index, List<AppGroup> apps) {
        View mBg = view.findViewById(R.id.stage_bg);
        mBg.setBackgroundResource(model.bgId);
        TextView mDesTv = view.findViewById(R.id.tv_dat_left);
        TextView mProgressText = view.findViewById(R.id.tv_progress);
        mDesTv.setText(
                DisplayUtils.getString(R.string.days_left, 28 - model.trainingDays));
        BigDecimal b = new BigDecimal(model.trainingDays / 28f * 100);
        double rate = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        ProgressBar mProgressBar = view.findViewById(R.id.pb_progress);
        mProgressBar.setMax(100);
        mProgressText.setText(String.valueOf(rate).concat("%"));
        mProgressBar.setProgress((int) rate);
        // Each page gets its own adapter and layout manager from the lists built in initViews. A
        // layout manager cannot serve two RecyclerViews, which is why there are three.
        RecyclerView recyclerView = view.findViewById(R.id.stage_list);
        DayListAdapter adapter = stageAdapters.get(index);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManagers.get(index));
        AppGroup group;
        // The group id becomes the stage's current day position, and selectedPosition receives the
        // stage index. An index outside 0..2 attaches the adapter but gives it no days.
        switch (index) {
            case 0:
                group = apps.get(0);
                adapter.days = group.apps;
                adapter.selectedPosition = index;
                stage1Days = group.groupId;

                break;
            case 1:

                group = apps.get(1);
                adapter.days = group.apps;
                adapter.selectedPosition = index;
                stage2Days = group.groupId;

                break;
            case 2:

                group = apps.get(2);
                adapter.days = group.apps;
                adapter.selectedPosition = index;
                stage3Days = group.groupId;

                break;
            default:
                break;
        }
    }

    // Opens the workout details of the given day in the current stage and logs where the start came from
    private void startCourse(String start, int index) {
        // Page 3 is the app list, so only stage pages 0..2 open a course.
        int page = mHomeBanner.getCurrentItem();
        if (page < 3) {

            // The preference starts true and is cleared on the first read, so firstStart is true
            // only on the very first "go" or "item" click. For "banner" and "back", firstStart
            // keeps whatever value it already had.
            if (TextUtils.equals("go", start)) {
                firstStart = PrefsManager.getInstance().getBoolean("KEY_FIRST_START_HOME_CLICK_GO", true);
                if (firstStart) {
                    PrefsManager.getInstance().putBoolean(
                            "KEY_FIRST_START_HOME_CLICK_GO",
                            false);
                }
            } else if (TextUtils.equals("item", start)) {
                firstStart = PrefsManager.getInstance().getBoolean("KEY_FIRST_START_HOME_CLICK_ITEM", true);
                if (firstStart) {
                    PrefsManager.getInstance().putBoolean(
                            "KEY_FIRST_START_HOME_CLICK_ITEM",
                            false);
                }
            }
            // Day positions are clamped to 27, the last of the 28 days.
            SportsCourse course = ((HomeContract.Presenter) presenter).getCourse(Math.min(index, 27), page);

            CourseIntentConfigurer intent = new CourseIntentConfigurer(start);
            // The selected course reaches the details screen through the ActionCache singleton
            // rather than the intent.
            ActionCache cache = ActionCache.getInstance();
            cache.course = course;
            ActivityNavigator.start(this, WorkoutDetailsActivity.class, intent);
            Map<String, Object> params = new HashMap<>();
            params.put("COURSE_TYPE", page);
            params.put("COURSE_NAME", SportsCourseRepository.getCourseName(page));
            params.put("COURSE_ID", SportsCourseRepository.toIndex(index));
            params.put("USER_CLICK_HOME_COURSE_START", start);
            params.put("USER_CLICK_FIRST", firstStart);
            AnalyticsTracker.trackEvent("click_home_start", params);


        }
    }

    private void notifyStageChanged(int index) {
        DayListAdapter adapter = stageAdapters.get(index);
        adapter.notifyDataSetChanged();
    }

    private RecyclerView findStageList(int index) {
        RecyclerView stageList = null;
        switch (index) {
            case 0:

                stageList = firstStageView.findViewById(R.id.stage_list);
                break;
            case 1:

                stageList = secondStageView.findViewById(R.id.stage_list);
                break;
            case 2:

                stageList = thirdStageView.findViewById(R.id.stage_list);

                break;
            default:
                break;
        }

        return stageList;
    }

    private void toggleDrawer() {
        if (mSlideMenu.isDrawerOpen(Gravity.LEFT)) {
            mSlideMenu.closeDrawer(Gravity.LEFT);
        } else {
            mSlideMenu.openDrawer(Gravity.LEFT);
        }
    }

    private void stopParticleEffect() {
        Drawable mDrawableAnim = mAnimatedParticleEffects.getBackground();
        if (mDrawableAnim instanceof Animatable) {
            Animatable animatable = (Animatable) mDrawableAnim;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
        mAnimatedParticleEffects.setVisibility(View.GONE);
    }

    private void releaseShuffle() {
        if (shuffleInterstitial != null) {
            shuffleInterstitial.destroy();
            shuffleInterstitial = null;
        }
    }

    private DayListAdapter createStageAdapter() {
        DayListAdapter adapter = new DayListAdapter();
        adapter.listener = this;
        return adapter;
    }



    @Override
    protected final int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Blocks days after the stage's current day. For such a day it reuses exitDialog with a
     * "finish previous" message and a button naming day maxIndex + 1; with maxIndex 4 the button
     * shows "5". Clicking that button runs the exit dialog's listener, which starts the current
     * day.
     */
    @Override
    public final void onDayClick(int currentIndex) {
        int maxIndex = 0;
        switch (mHomeBanner.getCurrentItem()) {
            case 0:
                maxIndex = stage1Days;
                break;
            case 1:
                maxIndex = stage2Days;
                break;
            case 2:
                maxIndex = stage3Days;
                break;
            default:
                break;
        }
        if (currentIndex > maxIndex) {
            String tip = DisplayUtils.getString(R.string.app_back_dialog_btn_text, String.valueOf(maxIndex + 1));
            exitDialog.setButtonText(tip);
            // The text is also stored on the dialog, because contentView is null until the
            // dialog's view has been created.
            String content = exitDialog.content =
                    FitApplication.getInstance().getString(R.string.please_finish_previous);
            if (exitDialog.contentView != null) {
                exitDialog.contentView.setText(content);
            }
            exitDialog.show(getSupportFragmentManager(), "");
        } else {
            startCourse("item", currentIndex);

        }
    }


    /**
     * Reuses a single dialog instance, marks it forced and makes it non-cancelable; its click
     * listener does nothing here.
     */
    @Override
    public final void showForcedUpdateDialog(UpdateModel dataEntity) {
        if (updateDialog == null) {
            updateDialog = new UpdateDialog();
            updateDialog.setFragmentManager(getSupportFragmentManager());
        }
        updateDialog.updateUrl = dataEntity.path;
        updateDialog.content = dataEntity.content;
        updateDialog.forceUpdate = true;
        UpdateDialog dialog = updateDialog.disableCancel();
        dialog.clickListener = v -> { };
        dialog.showDialog();

    }

    /**
     * After a stage is finished, offers to move to the first later stage that is not yet at 28
     * days. With day counts [28, 5, 0] and currentPage 0, index becomes 1. From the last page no
     * stage qualifies, so nothing is shown.
     */
    @Override
    public final void showDays(List<TrainingGuideModel> models, int currentPage) {
        // Nothing is offered while the forced update dialog is on screen.
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        int index = -1;
        for (int i = 0; i < models.size(); i++) {
            int days = models.get(i).trainingDays;
            if (currentPage == i || days == 28 || i <= currentPage) {
                continue;
            }
            index = i;
            break;
        }
        if (index == -1) {
            return;
        }
        // Both stage titles fill the congratulation message; an empty message skips the tracking
        // and the dialog.
        String pre = models.get(currentPage).title;
        String next = models.get(index).title;
        String msg = DisplayUtils.getString(R.string.completed_course, pre, next);
        if (!TextUtils.isEmpty(msg)) {

            AnalyticsTracker.trackCourse(currentPage, SportsCourseRepository.getCourseName(currentPage));
            if (resetDialog == null) {
                resetDialog = new ResetDialog();
                resetDialog.setFragmentManager(getSupportFragmentManager());
            }
            // index is reassigned in the loop, so the lambda needs this effectively final copy.
            int target = index;
            resetDialog.hint = msg;
            resetDialog.title = getString(R.string.congratulations_des);
            resetDialog.cancelText = getString(R.string.common_dialog_negative_btn_text);
            resetDialog.okText = getString(R.string.common_dialog_positive_btn_text);
            // On confirm, the chosen page is saved as the guide page, the finished-course flag is
            // cleared, and the pager animates to that stage.
            resetDialog.listener = (result) -> {
                if (result) {
                    Analytics.getInstance().logEvent("click_planguide_yes");
                    PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", target);
                    PrefsManager.getInstance().putBoolean("HAS_FINISH_CHECKED_COURSE", false);
                    mHomeBanner.getViewPager().setCurrentItem(target, true);
                }
            };
            resetDialog.showDialog();
        }
    }

    /**
     * Builds the four pager pages in a fixed order: stages 0, 1, 2 and then the app list. Page
     * positions and stage indexes therefore match everywhere else in the class. The pager then
     * opens on the saved stageIndex, scrolled to its current day.
     */
    @Override
    public final void showHomeData(List<TrainingGuideModel> stageList, List<AppModel> apps,
                                   int stageIndex, List<AppGroup> appGroup) {
        LayoutInflater inflater = LayoutInflater.from(this);
        firstStageView = inflater.inflate(R.layout.item_layout, null);
        // Queues a StageHeightUpdater on the first page's message queue, so it runs after the view
        // has been inflated and attached.
        firstStageView.post(new StageHeightUpdater(this));

        // A click on a stage page opens that stage's current day; the day is read when clicked,
        // not captured when the page is built.
        firstStageView.setOnClickListener(v -> startCourse("banner", stage1Days));
        bindStage(firstStageView, stageList.get(0), 0, appGroup);
        secondStageView = inflater.inflate(R.layout.item_layout, null);

        secondStageView.setOnClickListener(v -> startCourse("banner", stage2Days));
        bindStage(secondStageView, stageList.get(1), 1, appGroup);
        thirdStageView = inflater.inflate(R.layout.item_layout, null);
        thirdStageView.setOnClickListener(v -> startCourse("banner", stage3Days));
        bindStage(thirdStageView, stageList.get(2), 2, appGroup);

        appListView = inflater.inflate(R.layout.item_applist_layout, null);

        RecyclerView mAppList =  appListView.findViewById(R.id.stage_app_list);
        AppListAdapter appListAdapter = new AppListAdapter();

        appListAdapter.apps = apps;
        mAppList.setAdapter(appListAdapter);
        mAppList.addItemDecoration(new SpaceItemDecoration(10f, DividerItemDecoration.VERTICAL));
        mAppList.setLayoutManager(new LinearLayoutManager(this));


        // The adapters received their day lists in bindStage, so they are refreshed before the
        // initial scroll.
        notifyStageChanged(0);
        notifyStageChanged(1);
        notifyStageChanged(2);

        // The groupId of the saved stage's group is used as the day position to scroll to.
        scrollStageTo(appGroup.get(stageIndex).groupId, stageIndex);
        List<View> viewList = new ArrayList<>();
        viewList.add(firstStageView);
        viewList.add(secondStageView);

        viewList.add(thirdStageView);
        viewList.add(appListView);
        mHomeBanner.setData(viewList);
        // Turning off clipping on both the banner and its ViewPager lets neighbouring pages draw
        // outside their bounds while the page transformer runs.
        mHomeBanner.setClipChildren(false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mHomeBanner.updateViewLayout(mHomeBanner.getViewPager(), params);
        mHomeBanner.getViewPager().setClipChildren(false);
        mHomeBanner.setPageTransformer(new StagePageTransformer());
        // A limit of 3 keeps all four pages alive, so the stage lists stay attached while other
        // pages are shown.
        mHomeBanner.getViewPager().setOffscreenPageLimit(3);
        // The banner starts on page 0, so only a later stage needs an explicit jump.
        if (stageIndex > 0) {
            mHomeBanner.setCurrentItem(stageIndex);
        }
        mHomeBanner.setAutoPlayAble(false);
        mHomeBanner.setOnPageChangeListener(this);
        // Logs page_home once per activity instance. The USER_CLICK_FIRST value is true only on
        // the very first home visit, because the stored flag is cleared on that visit.
        if (firstStart) {
            firstStart = false;
            boolean hot = PrefsManager.getInstance().getBoolean("KEY_FIRST_START_HOME", true);
            if (hot) {
                PrefsManager.getInstance().putBoolean("KEY_FIRST_START_HOME", false);
            }
            int id = appGroup.get(0).groupId;
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("COURSE_TYPE", stageIndex);
            eventParams.put("COURSE_NAME", SportsCourseRepository.getCourseName(stageIndex));
            eventParams.put("COURSE_ID", SportsCourseRepository.toIndex(id));
            eventParams.put("USER_CLICK_FIRST", hot);
            AnalyticsTracker.trackEvent("page_home", eventParams);

        }

    }



    @Override
    protected final void initData() {

        super.initData();
    }

    /**
     * Shows the optional update prompt only while neither the forced update dialog nor the reset
     * dialog is showing.
     */
    @Override
    public final void showUpdateDialog(UpdateModel result) {
        if (updateDialog == null || !updateDialog.isShowing()) {
            if (resetDialog == null || !resetDialog.isShowing()) {
                if (optionalUpdateDialog == null) {
                    optionalUpdateDialog = new UpdateDialog();
                    optionalUpdateDialog.setFragmentManager(getSupportFragmentManager());
                }
                optionalUpdateDialog.updateUrl = result.path;
                optionalUpdateDialog.content = result.content;
                optionalUpdateDialog.forceUpdate = false;
                optionalUpdateDialog.clickListener = v -> { };
                optionalUpdateDialog.showDialog();
            }
        }
    }

    @Override
    public final void showUpdateIcon(boolean show) {
        mNewImg.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    protected final void initViews() {
        setEnabled(false);
        mSlideMenu.addDrawerListener(this);
        backDialog = new ActionBackDialog();
        backDialog.listener = new HomeExitDialogListener(this);

        exitDialog = new ExitDialog();
        // The exit dialog's button opens the current day of the visible stage; any page other than
        // 0 or 1, including the app list, resolves to stage 3's day.
        exitDialog.clickListener = (view) -> startCourse("back", mHomeBanner.getCurrentItem() == 0 ? stage1Days
                : mHomeBanner.getCurrentItem() == 1 ? stage2Days : stage3Days);
        // Dismissing the exit dialog clears the first-install flag, which stops the first-exit
        // prompt in onKeyUp from appearing again.
        exitDialog.dismissCallback =
                () -> PrefsManager.getInstance().putBoolean("KEY_IS_FIRST_OPEN_INSTALL", false);
        // Three adapters and three layout managers, one pair per stage index, which bindStage
        // reads by index.
        stageAdapters = new ArrayList<>(3);
        stageAdapters.add(createStageAdapter());
        stageAdapters.add(createStageAdapter());
        stageAdapters.add(createStageAdapter());
        layoutManagers = new ArrayList<>(3);
        layoutManagers.add(new LinearLayoutManager(this));
        layoutManagers.add(new LinearLayoutManager(this));
        layoutManagers.add(new LinearLayoutManager(this));
        // The banner container is made visible only once an ad has loaded, and hidden if loading
        // fails.
        bannerController =
                new BannerController(this, getResources().getStringArray(R.array.all_banner));
        bannerController.loadAd(new BannerController.BannerListener() {
            @Override
            public void onBannerLoaded() {
                mBannerLayout.setVisibility(View.VISIBLE);
                bannerController.show(mBannerLayout);
            }

            @Override
            public void onBannerFailed() {
                mBannerLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void showUpdateBadge(boolean show) {
        mPointImg.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    protected final MvpPresenter createPresenter() {
        return new HomePresenter();
    }


    @Override
    public final void showDailyFirstOpen() {
        EventBus.post("KEY_UPDATE_CONFIG");
    }

    /**
     * Asks for a rating only while none of the forced update, reset or optional update dialogs is
     * showing.
     */
    @Override
    public final void showRateRequest() {
        if ((updateDialog == null || !updateDialog.isShowing()) && (resetDialog == null
                || !resetDialog.isShowing()) && (optionalUpdateDialog == null
                || !optionalUpdateDialog.isShowing())) {
            if (rateDialog == null) {
                rateDialog = new RateDialog();
                rateDialog.setFragmentManager(getSupportFragmentManager());
            }

            rateDialog.clickListener = v -> { };
            rateDialog.showDialog();
        }
    }



    /**
     * Drawer entries open their screen and then call toggleDrawer. The windmill starts a particle
     * animation and an interstitial load. The go button opens the current day of the visible
     * stage.
     */
    @Override
    @OnClick({R.id.tv_setting, R.id.windmill_ad_svg_img, R.id.iv_sliding_bar_layout, R.id.tv_go,
            R.id.bottom_layout, R.id.tv_workout_record, R.id.tv_training, R.id.tv_profile, R.id.tv_physical_date, R.id.tv_select_plan, R.id.tv_facebook,
            R.id.tv_rate_us, R.id.tv_about_us})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_plan:
                ActivityNavigator.start(this, SelectPlanActivity.class, null);
                toggleDrawer();
                break;
            case R.id.tv_workout_record:
                ActivityNavigator.start(this, TrainRecordingActivity.class, null);
                toggleDrawer();
                break;
            case R.id.tv_training:
                ActivityNavigator.start(this, PhysicalActivity.class, intent -> intent.putExtra("EXTRA_FRAGMENT", TrainFragment.class.getName()).putExtra("EXTRA_TITLE", R.string.action));
                toggleDrawer();
                break;
            case R.id.tv_profile:
                ActivityNavigator.start(this, PhysicalActivity.class, intent -> intent.putExtra("EXTRA_FRAGMENT", ContourFragment.class.getName()).putExtra("EXTRA_TITLE", R.string.profile));
                toggleDrawer();
                break;
            case R.id.tv_physical_date:
                ActivityNavigator.start(this, PhysicalActivity.class, null);
                toggleDrawer();
                break;
            case R.id.bottom_layout:
                mHomeBanner.setCurrentItem(3);
                toggleDrawer();
                break;
            case R.id.tv_about_us:
                ActivityNavigator.start(this, AboutAppActivity.class, null);
                toggleDrawer();
                break;
            case R.id.windmill_ad_svg_img:
                // The animation is stopped before it is started, so a repeated click restarts it
                // from the beginning.
                mAnimatedParticleEffects.setVisibility(View.VISIBLE);
                Drawable mDrawableAnim = mAnimatedParticleEffects.getBackground();
                if (mDrawableAnim instanceof Animatable) {
                    Animatable animatable = (Animatable) mDrawableAnim;
                    if (animatable.isRunning()) {
                        animatable.stop();
                    }

                    animatable.start();
                }
                if (shuffleInterstitial == null) {
                    shuffleInterstitial = new InterstitialController(this,
                            getResources().getStringArray(R.array.shuffle_inter));
                }
                // Every outcome (shown, closed or failed) ends the particle effect, so it does not
                // keep running once loading has finished.
                shuffleInterstitial.loadAd(new InterstitialController.InterstitialListener() {
                    @Override
                    public void onLoaded() {
                        shuffleInterstitial.show();
                        stopParticleEffect();
                    }

                    @Override
                    public void onClosed() {
                        stopParticleEffect();
                    }

                    @Override
                    public void onFailed() {
                        stopParticleEffect();
                    }
                });
                break;


            case R.id.iv_sliding_bar_layout:
                toggleDrawer();
                break;
            case R.id.tv_go:
                startCourse("go", mHomeBanner.getCurrentItem() == 0 ? stage1Days
                        : mHomeBanner.getCurrentItem() == 1 ? stage2Days : stage3Days);
                break;
            case R.id.tv_setting:
                ActivityNavigator.start(this, SoundSelectActivity.class, null);
                toggleDrawer();
                break;
            case R.id.tv_facebook:
                Analytics.getInstance().logEvent("click_feedback");
                toggleDrawer();
                AppInstallChecker.sendFeedback();
                break;
            case R.id.tv_rate_us:
                Analytics.getInstance().logEvent("click_rate");
                toggleDrawer();
                StoreNavigator.openStoreListing("", "abs.exercise.bellyfat.workout.female");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefsManager.getInstance().getBoolean("KEY_IS_FIRST_OPEN_INSTALL", false);
        releaseShuffle();
        if (bannerController != null) {
            // The banner listener is detached before destroy, so that no callback reaches this
            // activity afterwards.
            bannerController.listener = null;

            bannerController.destroy();
            bannerController = null;
        }
        NotificationHelper.cancelNotification(this);
        // Clears the application-wide ready flag that onKeyUp reads as hasTimer.
        FitApplication.setReady(false);
    }

    @Override
    public void onDrawerClosed(@NonNull View view) {
        drawerOpen = false;
    }

    @Override
    public void onDrawerOpened(@NonNull View view) {
        drawerOpen = true;
    }

    @Override
    public void onDrawerSlide(@NonNull View view, float slideOffset) {

    }


    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * A FinishEvent posted on the bus closes the home screen.
     */
    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        finish();
    }


    /**
     * Handles back in priority order: stop a visible ad effect, else close an open drawer, else
     * prompt or finish. The event is always consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAnimatedParticleEffects.getVisibility() == View.VISIBLE) {
                releaseShuffle();
                stopParticleEffect();
            } else if (drawerOpen) {
                toggleDrawer();
            } else {
                // Checks whether any course record is dated within today, between the start and
                // end of the day.
                CourseRecordDao dao = CourseRecordRepository.getDao();
                QueryBuilder<CourseRecord> qb = dao.queryBuilder()
                        .where(CourseRecordDao.Properties.Date.between(DateHelper.startOfToday(),
                                DateHelper.endOfToday()));
                List<CourseRecord> courseRecords = qb.build().list();
                boolean hasRecords = courseRecords != null && courseRecords.size() != 0;
                boolean hasTimer = FitApplication.isReady();
                DebugLog.d("onKeyUp", String.valueOf(hasTimer));
                List<CourseRecord> localRecords = CourseRecordRepository.loadFinishedToday();
                // The first-exit dialog appears only while the first-install flag is set, no
                // record exists for today, no prompt has been shown yet and the ready flag is off.
                if (PrefsManager.getInstance().getBoolean("KEY_IS_FIRST_OPEN_INSTALL"
                        , true)
                        && !exitDialog.isDetached()
                        && !hasRecords
                        && !exitPrompted
                        && !hasTimer) {
                    exitDialog.show(getSupportFragmentManager(), "");
                    String buttonText = DisplayUtils.getString(R.string.app_back_dialog_btn_text, String.valueOf(1));

                    exitDialog.setButtonText(buttonText);
                } else if (!exitPrompted && !hasTimer && (localRecords == null
                        || localRecords.size() == 0)) {
                    // Otherwise, with no prompt yet shown, the ready flag off and no course
                    // finished today, the back dialog is shown once and exitPrompted blocks any
                    // repeat.
                    backDialog.show(getSupportFragmentManager(), "");
                    exitPrompted = true;
                    // Reads the reminder time as hour and minute. With no reminder set, the
                    // activity finishes right after the show call.
                    int[] earliest = ReminderClassRepository.getLatestReminderTime();
                    if (earliest == null) {
                        finish();
                        return true;
                    }
                    int nowHour;
                    int nowMin;
                    String aboveText;
                    Calendar calendar = Calendar.getInstance();
                    nowHour = calendar.get(Calendar.HOUR_OF_DAY);
                    nowMin = calendar.get(Calendar.MINUTE);
                    aboveText = DisplayUtils.getString(R.string.action_back_dialog_two_btn,
                            ReminderClassRepository.getLatestReminderText());
                    // Once the reminder time has passed today, the one-button text is used. For a
                    // reminder at 20:30, 21:05 gets the one-button text, while 20:10 keeps the
                    // two-button text that names the reminder.
                    if (nowHour > earliest[0]) {
                        aboveText = FitApplication.getInstance().getString(R.string.action_back_dialog_one_btn);
                    } else if (nowHour == earliest[0] && nowMin >= earliest[1]) {
                        aboveText = FitApplication.getInstance().getString(R.string.action_back_dialog_one_btn);
                    }
                    backDialog.setAboveText(aboveText);
                    backDialog.setContent(FitApplication.getInstance().getString(R.string.action_back_dialog_content));
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so that later getIntent calls see the newest launch.
        setIntent(intent);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Scrolling a stage page into view also scrolls its list to that stage's current day; page 3,
     * the app list, is left alone.
     */
    @Override
    public void onPageSelected(int position) {
        DebugLog.i("TAG", "=========onPageSelected=========>>>1:" + position);

        if (position < 3) {
            int currentDays = 0;
            switch (position) {
                case 0:
                    currentDays = stage1Days;
                    break;
                case 1:
                    currentDays = stage2Days;
                    break;
                case 2:
                    currentDays = stage3Days;
                    break;
                default:
                    break;
            }
            scrollStageTo(currentDays, position);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Handles string keys from the bus: "SHOW_RATE" defers a rate check until the next completion,
     * "UPDATE_SHOW" reloads update info, and "EVENT_SELECT_PLAN" jumps to the saved guide page.
     */
    @Subscribe
    public void onReceive(String key) {
        if (TextUtils.equals(key, "SHOW_RATE")) {
            rateRequested = true;
        } else if (TextUtils.equals(key, "UPDATE_SHOW")) {
            ((HomeContract.Presenter) presenter).loadUpdateInfo(true);
        } else if (TextUtils.equals(key, "EVENT_SELECT_PLAN") && mHomeBanner != null) {
            int page = PrefsManager.getInstance().getInt("KEY_GUIDE_PAGE", 0);
            mHomeBanner.setCurrentItem(page);
        }
    }

    /**
     * Applies a course completion. The entity's index selects the stage page and its count becomes
     * that stage's current day position. The event then updates the stored day, the progress
     * display, the list scroll and every day's state. index must be 0..2, because findStageList
     * returns null otherwise.
     */
    @Subscribe
    public void onReceiveCompleteCourseInfo(HomeEntry entity) {

        int position = entity.count;
        int page = entity.index;
        mHomeBanner.getViewPager().setCurrentItem(page, true);


        switch (page) {
            case 0:
                stage1Days = position;

                // Progress is shown as count out of 28; a count of 14 shows 14 days left and
                // 50.0%.
                bindProgress(firstStageView, position);

                break;
            case 1:
                stage2Days = position;

                bindProgress(secondStageView, position);

                break;
            case 2:
                stage3Days = position;

                bindProgress(thirdStageView, position);

                break;
            default:
                break;
        }
        int index = position;
        RecyclerView stageList = findStageList(page);
        stageList.smoothScrollToPosition(index);

        DayListAdapter adapter = stageAdapters.get(page);
        // Days before the current position are marked STATE_IDLE with the completes icon, and days
        // after it STATE_DONE with the back-arrow icon. The current day is marked STATE_RUNNING
        // with text_red and is the only one with finished set to true. totalCount and currentStep
        // receive colour and drawable resource ids.
        for (int i = 0; i < adapter.days.size(); i++) {
            CourseProgress day = adapter.days.get(i);
            if (index > i) {
                day.status = CourseProgress.STATE_IDLE;
                day.totalCount = R.color.primary;
                day.currentStep = R.drawable.ic_main_completes;
            } else if (index < i) {
                day.status = CourseProgress.STATE_DONE;
                day.totalCount = R.color.primary;
                day.currentStep = R.drawable.ic_main_arrows_back;
            } else {
                day.status = CourseProgress.STATE_RUNNING;
                day.totalCount = R.color.text_red;
                day.currentStep = R.drawable.ic_main_arrows_white;
            }
            if (i == index) {
                day.finished = true;
            } else {
                day.finished = false;
            }
        }
        adapter.notifyDataSetChanged();
        // A pending rate request is passed to the presenter at most once per "SHOW_RATE" key.
        if (rateRequested) {
            ((HomeContract.Presenter) presenter).checkRateCondition();
            rateRequested = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hides a particle effect still visible on return, but only when its background is
        // Animatable.
        if (mAnimatedParticleEffects.getVisibility() == View.VISIBLE) {
            Drawable mDrawableAnim = mAnimatedParticleEffects.getBackground();
            if (mDrawableAnim instanceof Animatable) {
                Animatable animatable = (Animatable) mDrawableAnim;
                if (animatable.isRunning()) {
                    animatable.stop();
                }
                mAnimatedParticleEffects.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Dismisses any back or exit dialog still attached when the screen becomes visible again.
        if (backDialog != null && backDialog.isAdded()) {
            backDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isAdded()) {
            exitDialog.dismiss();
        }

    }

}
