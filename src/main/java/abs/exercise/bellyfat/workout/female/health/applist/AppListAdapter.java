/*
 * Adapter that lays out HealthAppListModel rows in a RecyclerView, where each row carries three
 * app slots: left, center and right. Its size follows the public items list. Binding takes the
 * model at the position and hands each slot's app id, background id, text-background id and click
 * URL to the holder's bindItem, together with that slot's own views.
 */
package abs.exercise.bellyfat.workout.female.health.applist;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.data.model.HealthAppListModel;
import abs.exercise.bellyfat.workout.female.health.holder.HealthAppViewHolder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter extends BaseRecyclerAdapter {
    /**
     * Public and mutable, so callers fill or replace it directly; nothing in this adapter calls a
     * notify method when it changes.
     */
    public List<HealthAppListModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder here only ever creates HealthAppViewHolder
        // instances.
        HealthAppViewHolder viewHolder = (HealthAppViewHolder) holder;
        HealthAppListModel healthAppListModel = items.get(position);
        // The same bindItem call runs three times with matching slot fields and views, so a row
        // always fills all three slots from one model.
        viewHolder.bindItem(healthAppListModel.leftAppId, healthAppListModel.leftBgId, healthAppListModel.leftTextBgId, healthAppListModel.leftClickUrl,
                viewHolder.mLeftLayout, viewHolder.mLeftBgImg, viewHolder.mLeftTextBgView, viewHolder.mLeftRightTv);

        viewHolder.bindItem(healthAppListModel.centerAppId, healthAppListModel.centerBgId, healthAppListModel.centerTextBgId, healthAppListModel.centerClickUrl,
                viewHolder.mCenterLayout, viewHolder.mCenterBgImg, viewHolder.mCenterTextBgView, viewHolder.mCenterRightTv);

        viewHolder.bindItem(healthAppListModel.rightAppId, healthAppListModel.rightBgId, healthAppListModel.rightTextBgId, healthAppListModel.rightClickUrl,
                viewHolder.mRightLayout, viewHolder.mRightBgImg, viewHolder.mRightTextBgView, viewHolder.mRightRightTv);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself, and
        // a view that already has a parent cannot be added again.
        return new HealthAppViewHolder(inflater.inflate(R.layout.item_health_applist, parent, false));
    }
}
