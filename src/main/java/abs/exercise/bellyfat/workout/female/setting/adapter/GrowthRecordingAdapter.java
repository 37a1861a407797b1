/*
 * Shows VitalityRecord rows with an optional load-more footer at the end. While showLoadMore is
 * true, getItemCount adds one position, getItemViewType maps that last position to type 1 and
 * every other position to type 2, onCreateViewHolder inflates the layout for the type, and
 * onBindViewHolder either shows the footer or fills a row with the record's date, title and
 * growth. Callers change the public records list and flag directly.
 */
package abs.exercise.bellyfat.workout.female.setting.adapter;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;
import abs.exercise.bellyfat.workout.female.training.holder.LoadMoreHolder;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class GrowthRecordingAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Position i maps straight to records.get(i) for every non-footer row. The constructor creates
     * the list empty, so the count is 0 until callers add records.
     */
    public List<VitalityRecord> records;
    public boolean showLoadMore;

    @Override
    public final int getItemCount() {
        if (showLoadMore) {
            // With the footer on, 10 records give 11 items, and position 10 is the footer.
            return records.size() + 1;
        } else {
            return records.size();
        }
    }

    // 1 = load-more footer, 2 = record row
    @Override
    public final int getItemViewType(int position) {
        // Only the last position becomes the footer, and only while the flag is set. With 3
        // records and showLoadMore true, the count is 4, so position 3 returns 1 and positions 0
        // to 2 return 2.
        if (showLoadMore && position == (getItemCount() - 1)) {
            return 1;
        } else {
            return 2;
        }

    }

    public GrowthRecordingAdapter() {
        showLoadMore = false;
        records = new ArrayList<>();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position)) {
            case 1:
                LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
                if (showLoadMore) {
                    loadMoreHolder.mRelativeLayout.setVisibility(View.VISIBLE);
                } else {
                    loadMoreHolder.mRelativeLayout.setVisibility(View.GONE);
                }
                break;

            default:
                ProfileRecordingViewHolder profileRecordingViewHolder = (ProfileRecordingViewHolder) holder;
                // Safe to index records here because the footer position was already routed to
                // case 1.
                VitalityRecord record = records.get(position);

                // A new formatter is built on each bind and uses the default locale and time zone.
                // The pattern gives a year/month/day date, three spaces, then a 24-hour
                // hour:minute time.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd   HH:mm");
                profileRecordingViewHolder.mTime.setText(simpleDateFormat.format(record.getDate()));
                profileRecordingViewHolder.mTitle.setText(record.getTitle());
                // The growth value is prefixed, so a growth of 5 shows as "+ 5".
                profileRecordingViewHolder.mVitality.setText("+ " + record.getGrowth());
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // Any view type other than 2 gets the load-more footer layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_recording, parent, false);
            viewHolder = new ProfileRecordingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_base_loading_bottom, parent, false);
            viewHolder = new LoadMoreHolder(view);
        }
        return viewHolder;
    }


    /**
     * Row holder whose fields carry Butter Knife annotations; the matching generated binding class
     * fills them from the inflated item view.
     */
    static class ProfileRecordingViewHolder extends BaseViewHolder<VitalityRecord> {

        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_time)
        TextView mTime;
        @BindView(R.id.tv_vitality)
        TextView mVitality;


        public ProfileRecordingViewHolder(View view) {
            super(view);
            // Gives each record row the list-click selector as its background.
            view.setBackgroundResource(R.drawable.selector_list_click);
        }
    }

}
