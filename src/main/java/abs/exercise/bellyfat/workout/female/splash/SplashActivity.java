package abs.exercise.bellyfat.workout.female.splash;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.ads.InterstitialController;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.bean.event.ProgressStats;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.network.model.AdsConfigModel;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;
import abs.exercise.bellyfat.workout.female.splash.contract.SplashContract;
import abs.exercise.bellyfat.workout.female.splash.adapter.GuideOneAdapter;
import abs.exercise.bellyfat.workout.female.splash.presenter.SplashPresenterImpl;

import android.content.Context;
import android.support.transition.TransitionManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序启动页面
 */
public class SplashActivity extends CommMvpActivity implements SplashContract.SplashCallback {

    private Long remindId;
    private int hour;
    private int minute;
    @BindView(R.id.splash_guide_banner)
    BGABanner mGuideBanner;
    @BindView(R.id.splash_layout)
    RelativeLayout mSplashLayout;

    private InterstitialController interstitialAd;
    private int guidePage;
    private boolean backEnabled = true;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected final void initViews() {

    }

    @Override
    protected final MvpContract.MvpPresenter createPresenter() {
        return new SplashPresenterImpl();
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void finishSplash() {
        finish();
    }

    @Override
    public final void prepareGuide() {
        backEnabled = false;
        View root = LayoutInflater.from(this).inflate(R.layout.layout_guide_one_view, null);
        BaseRecyclerAdapter guideAdapter = new GuideOneAdapter();

        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.splash_guide_one_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(guideAdapter);

        guideAdapter.onItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int position, int id, View itemView) {
                SplashActivity.this.guidePage = id;
                PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", SplashActivity.this.guidePage);
                AnalyticsTracker.logGuidePlan(SplashActivity.this.guidePage, SportsCourseRepository.getCourseName(SplashActivity.this.guidePage));

                ProgressStats state = new ProgressStats();
                state.hour = SplashActivity.this.hour;
                state.minute = SplashActivity.this.minute;
                state.courseId = SplashActivity.this.guidePage;
                state.reminderId = SplashActivity.this.remindId;
                EventBus.post(state);
                EventBus.post("EVENT_SELECT_PLAN");
                PrefsManager.getInstance().putBoolean("KEY_IS_SETTING_APP_INIT_DATA", true);

                Analytics.getInstance().logEvent("click_guid_go");
                SplashActivity.this.finish();
            }
        };

        List<View> views = new ArrayList<>();
        views.add(root);

        mGuideBanner.setAllowUserScrollable(false);
        mGuideBanner.setAutoPlayAble(false);
        mGuideBanner.setData(views);

        TransitionManager.beginDelayedTransition(mSplashLayout);
        mGuideBanner.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected final void initData() {
        super.initData();
        interstitialAd = new InterstitialController(this, getResources().getStringArray(R.array.openapp_inter));
    }

    @Override
    public void onBackPressed() {
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        finish();
    }

    @Override
    public final void showReminderDetails(List<ReminderDetail> list) {
        if (list.size() == 7) {
            hour = list.get(0).getHour();
            minute = list.get(0).getMinute();
            remindId = list.get(0).getRemindId();
        }
    }

    @Override
    public final void onSplashStart() {
        if (AdsConfigModel.shouldTrigger(FitApplication.getAdConfig().openAppFrequency)) {
            interstitialAd.loadAd(new InterstitialController.InterstitialListener() {
                @Override
                public final void onLoaded() {
                    if (SplashActivity.this.presenter != null) {
                        ((SplashContract.SplashPresenter) SplashActivity.this.presenter).onPause();
                        ((SplashContract.SplashPresenter) SplashActivity.this.presenter).loadGuide();
                    }
                    if (SplashActivity.this.interstitialAd != null) {
                        SplashActivity.this.interstitialAd.show();
                    }
                }

                @Override
                public final void onClosed() {
                    if (SplashActivity.this.presenter != null) {
                        ((SplashContract.SplashPresenter) SplashActivity.this.presenter).onResume();
                    }
                }

                @Override
                public final void onFailed() {
                    if (SplashActivity.this.presenter != null) {
                        ((SplashContract.SplashPresenter) SplashActivity.this.presenter).onPause();
                        ((SplashContract.SplashPresenter) SplashActivity.this.presenter).loadGuideOrFinish();
                    }
                }
            });
        } else {
            if (presenter != null) {
                ((SplashContract.SplashPresenter) presenter).restartCountdown();
            }
        }
    }
}
