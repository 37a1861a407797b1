/*
 * Paged list of the user's growth records, headed by the total passed in the launching intent. A
 * RecyclerView with a linear layout shows the records, and its scroll listener asks the presenter
 * for more whenever the end is reached. The presenter drives the screen through showRecords,
 * showContent, setEmpty, setRefreshing, stopLoadingMore and showNoMore. The loadingFinished flag
 * is shared between stopLoadingMore and the scroll callback.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.comm.recyclerview.listener.EndlessScrollListener;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.setting.adapter.DividerDecoration;
import abs.exercise.bellyfat.workout.female.setting.adapter.GrowthRecordingAdapter;
import abs.exercise.bellyfat.workout.female.setting.contract.VitalityContract;
import abs.exercise.bellyfat.workout.female.setting.presenter.VitalityPresenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import java.util.List;

public class GrowthRecordingActivity extends CommMvpActivity implements VitalityContract.View {
    private LinearLayoutManager layoutManager;
    private GrowthRecordingAdapter adapter;
    private EndlessScrollListener loadMoreListener;
    /**
     * Set by stopLoadingMore and never reset here, so once it is true, scrolling no longer
     * requests pages for the life of this activity.
     */
    private boolean loadingFinished;

    @BindView(R.id.rv_content)
    RecyclerView mContent;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_no_data_layout)
    RelativeLayout mNoDataLayout;
    @BindView(R.id.tv_total)
    TextView mTotal;

    @Subscribe
    public void onFinishReceive(FinishEvent finish) {
        finish();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_profile_recording;
    }

    @Override
    protected final void initViews() {
        // Falls back to 0 when the launching intent lacks the extra. The total is only displayed
        // and is not recomputed from the records.
        int totalGrowth = getIntent().getIntExtra("GROWTH_RECORD_VITALITY", 0);
        mTotal.setText(String.valueOf(totalGrowth));
        layoutManager = new LinearLayoutManager(this);
        mContent.setLayoutManager(layoutManager);
        adapter = new GrowthRecordingAdapter();
        mContent.addItemDecoration(new DividerDecoration());
        mContent.setAdapter(adapter);
        // The listener is given the same layout manager and adapter the RecyclerView uses, and it
        // calls onLoadMore when scrolling nears the end.
        loadMoreListener = new EndlessScrollListener(layoutManager, adapter) {
            @Override
            public final void onLoadMore() {
                DebugLog.logPairTagged(tag, "============onLoadMore=============>>>1:");
                // The presenter is checked for null, and its refresh is used as the request for
                // the next page.
                if (!loadingFinished && presenter!=null) {
                    ((VitalityContract.Controller) presenter).refresh();
                }
            }
        };
        mContent.addOnScrollListener(loadMoreListener);
        setupToolbar(mToolbar, R.string.vitality_record);
    }

    @Override
    public final void showRecords(List<VitalityRecord> records) {
        DebugLog.logPairTagged(tag, "===========bindVitalityRecord==============>>>1:"+records.size());
        // Records are appended, never replaced, so each page adds to what is shown. Nothing here
        // clears the list.
        adapter.records.addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showContent(boolean visible) {
        DebugLog.logPairTagged(tag, "===============showData==========>>>1:"+visible);
        int visibility = visible?View.VISIBLE : View.GONE;
        mContent.setVisibility(visibility);
    }

    @Override
    public final void setEmpty(boolean empty) {
        DebugLog.logPairTagged(tag, "===============showNoData==========>>>1:"+empty);
        int visibility = empty?View.VISIBLE : View.GONE;
        mNoDataLayout.setVisibility(visibility);
    }

    @Override
    public final void setRefreshing(boolean loading) {
        DebugLog.logPairTagged(tag, "===============showBottom==========>>>1:"+loading);
        // The footer flag is set before notifying, so the adapter already reflects the new state
        // when the insert or removal is reported at index getItemCount().
        adapter.showLoadMore = loading;
        if (loading) {
            adapter.notifyItemInserted(adapter.getItemCount());
        } else {
            adapter.notifyItemRemoved(adapter.getItemCount());
        }
    }

    @Override
    protected final MvpContract.MvpPresenter createPresenter() {
        return new VitalityPresenter();
    }

    @Override
    public final void stopLoadingMore() {
        // Only stops further scroll requests. It does not hide the footer or show any message.
        loadingFinished = true;
    }

    @Override
    public final void showNoMore() {
        DebugLog.logPairTagged(tag, "===============showNoMore==========>>>1:");
        // A short toast is shown each time the presenter reports that no more records exist.
        Toast.makeText(this, R.string.common_no_more_text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final Context getViewContext() {
        return this;
    }
}
