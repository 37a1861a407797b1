/*
 * Shows workout history: totals at the top, a horizontal strip of record days, and a record list
 * that grows page by page as the user scrolls toward its end. A record presenter drives the screen
 * through the view methods, and setNoMore stops any further page requests. The toolbars follow the
 * collapsing app bar, whose listener is attached only between onResume and onPause. An optional
 * banner ad pads the bottom of the list. Leaving the screen may open the health page or post a
 * completed course on the event bus.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.ads.BannerController;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.comm.recyclerview.listener.EndlessScrollListener;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.network.model.AdsConfigModel;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.home.PhysicalActivity;
import abs.exercise.bellyfat.workout.female.home.entity.HomeEntry;
import abs.exercise.bellyfat.workout.female.training.adapter.RecordSeparatorDecoration;
import abs.exercise.bellyfat.workout.female.training.adapter.TrainingRecordAdapter;
import abs.exercise.bellyfat.workout.female.training.adapter.WorkoutRecordCalendarAdapter;
import abs.exercise.bellyfat.workout.female.training.contract.RecordContract;
import abs.exercise.bellyfat.workout.female.training.model.TrainingItem;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;
import abs.exercise.bellyfat.workout.female.training.presenter.TrainingRecordPresenter;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

public class TrainRecordingActivity extends
        CommMvpActivity implements RecordContract.RecordView
        , AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar mToolbar;
    @BindView(R.id.toolbar_white)
    abs.exercise.bellyfat.workout.female.view.Toolbar mWhiteToolBar;
    @BindView(R.id.toolbar_black)
    abs.exercise.bellyfat.workout.female.view.Toolbar mBlackToolBar;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_recoding)
    RecyclerView mRecoding;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;
    @BindView(R.id.tv_total)
    TextView mTotalTime;
    @BindView(R.id.tv_total_days)
    TextView mTotalDays;
    @BindView(R.id.tv_total_k_cal)
    TextView mTotalKcal;
    @BindView(R.id.rl_list)
    RecyclerView mDateList;
    /**
     * Replaced by a new adapter on every showRecordDays call.
     */
    WorkoutRecordCalendarAdapter dateAdapter;
    private BannerController banner;
    private TrainingRecordAdapter recordAdapter;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener loadMoreListener;
    /**
     * Set by setNoMore and never cleared here. Once it is set, scrolling to the end stops asking
     * the presenter for records.
     */
    private boolean noMore;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_train_recording;
    }

    @Override
    public final void showCourse(TrainingSummary summary) {
        mTotalTime.setText(summary == null ? "0" : summary.currentDayTime);
        mTotalDays.setText(summary == null ? "0" : summary.totalDays);
        mTotalKcal.setText(summary == null ? "0" : summary.currentDayKca);
    }

    @Override
    public final void showRecordDays(HashMap<String, CourseRecord> records) {
        mDateList.setLayoutManager(new LinearLayoutManager(this
                , LinearLayoutManager.HORIZONTAL, false));
        dateAdapter = new WorkoutRecordCalendarAdapter();
        mDateList.setAdapter(dateAdapter);
        dateAdapter.records = records;
        dateAdapter.notifyDataSetChanged();
        mDateList.post(new ScrollToBottomTask(this));
        dateAdapter.shouldAnimateToday = getIntent().getBooleanExtra("START_WITH_ANIMATION", false);
    }

    @Override
    public final void addRecords(List<TrainingItem> items) {
        TrainingRecordAdapter adapter = this.recordAdapter;
        // fold totals of entries already shown into the existing entry
        for (TrainingItem item : items) {
            if (adapter.records.contains(item)) {
                int indexOf = adapter.records.indexOf(item);
                if (indexOf != -1 && item.firstOfDay) {
                    TrainingItem existing = adapter.records.get(indexOf);
                    existing.time += item.time;
                    existing.dayKcal += item.dayKcal;
                }
                item.firstOfDay = false;
            }
        }
        adapter.records.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void setLoading(boolean loading) {
        DebugLog.logPairTagged(tag, "===============showBottom==========>>>1:" + loading);
        TrainingRecordAdapter adapter = this.recordAdapter;
        adapter.loadingMore = loading;
        if (loading) {
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
        } else {
            adapter.notifyItemRemoved(adapter.getItemCount());
        }
    }

    @Override
    protected final void initViews() {
        mWhiteToolBar.setTitle(R.string.action_record);
        mWhiteToolBar.setWhiteTheme(true);
        mWhiteToolBar.setFinishListener(this::onBackPressed);

        mBlackToolBar.setTitle(R.string.action_record);
        mBlackToolBar.setWhiteTheme(false);
        mBlackToolBar.setFinishListener(this::onBackPressed);

        recordAdapter = new TrainingRecordAdapter();
        layoutManager = new LinearLayoutManager(this);
        // onLoadMore runs as the list nears its end. It asks for more records only until setNoMore
        // runs, and only while a presenter exists.
        loadMoreListener = new EndlessScrollListener(layoutManager, recordAdapter) {
            @Override
            public final void onLoadMore() {
                DebugLog.logPairTagged(tag, "============onLoadMore=============>>>1:");
                if (!noMore && presenter != null) {
                    ((RecordContract.RecordPresenter) presenter).loadRecords();
                }
            }
        };
        mRecoding.setLayoutManager(layoutManager);
        mRecoding.addItemDecoration(new RecordSeparatorDecoration());
        mRecoding.addOnScrollListener(loadMoreListener);
        mRecoding.setAdapter(recordAdapter);

        setStatusBarStyle(false);
        // The banner is built only when the configured train-record frequency triggers. Once it
        // loads, the list's bottom padding is set to the banner height inside a posted task,
        // because that height is known only after the now visible layout has been measured. If
        // loading fails, the area is hidden and the padding is reset to zero.
        if (AdsConfigModel.shouldTrigger(FitApplication.getAdConfig().bannerTrainRecordFrequency)) {
            banner = new BannerController(this, getResources().getStringArray(R.array.all_banner));
            banner.loadAd(new BannerController.BannerListener() {
                @Override
                public final void onBannerLoaded() {
                    mBannerLayout.setVisibility(View.VISIBLE);
                    banner.show(mBannerLayout);
                    mBannerLayout.post(new Runnable() {
                        @Override
                        public final void run() {
                            mRecoding.setPadding(0, 0, 0, mBannerLayout.getHeight());
                        }
                    });
                }

                @Override
                public final void onBannerFailed() {
                    mBannerLayout.setVisibility(View.GONE);
                    mRecoding.setPadding(0, 0, 0, 0);
                }
            });
        }
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    protected final MvpContract.MvpPresenter createPresenter() {
        return new TrainingRecordPresenter();
    }

    @Override
    public final void setNoMore() {
        noMore = true;
    }

    @Override
    public final void showNoMoreToast() {
        DebugLog.logPairTagged(tag, "===============showNoMore==========>>>1:");
        Toast.makeText(this, R.string.common_no_more_text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        HomeEntry complete = (HomeEntry) getIntent().getSerializableExtra("COMPLETE_COURSE");
        if (getIntent().getBooleanExtra("GO_HEALTH_PAGE", false)) {
            Intent intent = new Intent(this, PhysicalActivity.class);
            intent.putExtra("COMPLETE_COURSE", complete);
            startActivity(intent);
        } else {
            if(complete!=null){
                EventBus.post(complete);
                EventBus.post("SHOW_RATE");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.listener = null;
            banner.destroy();
            banner = null;
        }
    }

    @Subscribe
    public void onFinishReceive(FinishEvent msg) {
        finish();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float alpha = 1.f - Math.abs(verticalOffset / (float) DisplayUtils.dpToPx(280.0F));
        if (alpha > 1) {
            alpha = 1.0f;
        }
        mWhiteToolBar.setAlpha(alpha);

        if (verticalOffset == 0) {
            if (!isFastClick(400L)) {
                setStatusBarStyle(false);
                setTopMargin(mToolbar, DisplayUtils.dpToPx(24));
            }
        } else if (Math.abs(verticalOffset) >= mAppBarLayout.getTotalScrollRange()) {
            setStatusBarStyle(true);
            setTopMargin(mToolbar, DisplayUtils.dpToPx(0));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    private static void setTopMargin(View view, int margin) {
        // only on a change: the request lays out the app bar again, which reports its offset again
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin != margin) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(0, margin, 0, 0);
            view.requestLayout();
        }
    }
}
