/*
 * Shows a list of AppModel entries as rows inflated from item_main_applist, each with a background
 * image and a one-line caption. On every bind the row's app id is checked for installation, and
 * that one result drives both the caption (install or open) and the click handler built for the
 * row. The model's textType picks which of two caption views is shown.
 */
package abs.exercise.bellyfat.workout.female.home.list;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.data.model.AppModel;
import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;
import abs.exercise.bellyfat.workout.female.home.holder.MainAppViewHolder;
import abs.exercise.bellyfat.workout.female.home.holder.MainAppViewHolderClosure;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter extends BaseRecyclerAdapter {

    /**
     * getItemCount and onBindViewHolder read this list directly, so callers that change it must
     * notify the adapter before the RecyclerView shows the change.
     */
    public List<AppModel> apps = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        MainAppViewHolder appViewHolder = (MainAppViewHolder) holder;
        final AppModel app = apps.get(position);
        // Checked on each bind rather than cached, so a row scrolled back into view reflects the
        // current install state.
        final boolean isInstalled = AppInstallChecker.isAppInstalled(app.appId);
        appViewHolder.itemView.setOnClickListener(new MainAppViewHolderClosure(appViewHolder, isInstalled, app));
        // Not installed gives common_install_des and installed gives common_open_des.
        int desId = isInstalled == false ? R.string.common_install_des : R.string.common_open_des;
        appViewHolder.mBgImg.setImageResource(app.bgId);
        // Only textType 1 uses the left caption; any other value, including 0, uses the right one.
        // The unused view is hidden each time because holders are recycled and could still show a
        // caption from another row.
        if (app.textType == 1) {
            appViewHolder.mLeftTv.setBackgroundResource(app.textBgId);
            appViewHolder.mLeftTv.setVisibility(View.VISIBLE);
            appViewHolder.mLeftTv.setText(desId);
            appViewHolder.mRightTv.setVisibility(View.GONE);
        } else {
            appViewHolder.mRightTv.setBackgroundResource(app.textBgId);
            appViewHolder.mRightTv.setVisibility(View.VISIBLE);
            appViewHolder.mRightTv.setText(desId);
            appViewHolder.mLeftTv.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_main_applist, parent, false);
        return new MainAppViewHolder(itemView);
    }

}
