/*
 * Shows CourseProgress entries as day rows inflated from item_sport_day. Each bind sets the title,
 * text colour, icon and selected state from the model's fields, then attaches a DayClickForwarder
 * so that the holder's day clicks reach the public listener.
 */
package abs.exercise.bellyfat.workout.female.home.list;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.data.model.CourseProgress;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.home.holder.DayItemClickListener;
import abs.exercise.bellyfat.workout.female.home.holder.DayViewHolder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class DayListAdapter extends BaseRecyclerAdapter {

    public List<CourseProgress> days = new ArrayList<>();
    public int selectedPosition;
    /**
     * May stay null; DayClickForwarder checks it on every click, so it can be set or cleared after
     * rows are bound.
     */
    public DayViewHolder.OnDayClickListener listener;

    @Override
    public final int getItemCount() {
        return days.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final DayViewHolder dayViewHolder = (DayViewHolder) holder;
        final CourseProgress model = days.get(position);
        // The adapter position is captured when the row is bound, not looked up at click time.
        dayViewHolder.dayLayout.setOnClickListener(new DayItemClickListener(dayViewHolder, position));
        // completedCount fills the number in the tool_large_day_title format string.
        dayViewHolder.dayTv.setText(DisplayUtils.getString(R.string.tool_large_day_title, model.completedCount));
        // totalCount is passed to getColor, so it must hold a colour resource id, resolved through
        // the application's resources.
        dayViewHolder.dayTv.setTextColor(FitApplication.getInstance().getResources().getColor(model.totalCount));
        // currentStep is used as a drawable resource id.
        dayViewHolder.dayCompleteIv.setImageResource(model.currentStep);
        // finished sets the layout's selected state, which a state-list background can react to.
        dayViewHolder.dayLayout.setSelected(model.finished);
        // A new forwarder is created on every bind; it keeps a reference to this adapter, not to
        // the listener.
        dayViewHolder.listener = new DayClickForwarder(this);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_sport_day, parent, false);
        return new DayViewHolder(itemView);
    }

}
