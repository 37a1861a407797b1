/*
 * Lists reminders; each row shows a zero-padded time, the course name looked up by course id, and
 * an on/off switch. setReminders stores the caller's list and redraws. Toggling a switch writes
 * the new state straight into that row's ReminderClass and then calls the optional
 * OnChangeListener, so whoever holds the list sees the change.
 */
package abs.exercise.bellyfat.workout.female.setting.adapter;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public final class ReminderAdapter extends BaseRecyclerAdapter {
    /**
     * Starts empty, so getItemCount is 0 before setReminders. Afterwards it is the very list the
     * caller passed in.
     */
    private List<ReminderClass> reminders = new ArrayList<>();
    public OnChangeListener listener;

    @Override
    public final int getItemCount() {
        return reminders.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final ReminderViewHolder reminderViewHolder = (ReminderViewHolder) holder;
        final ReminderClass rc = reminders.get(position);

        String hour = String.valueOf(rc.getHour());
        String minute = String.valueOf(rc.getMinute());
        // Pads single-digit values: hour 7 and minute 5 become "07:05". Two-digit values pass
        // unchanged.
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        reminderViewHolder.mTvRemindTime.setText(hour.concat(":").concat(minute));
        // The old listener is detached before setChecked. Otherwise, restoring a recycled holder's
        // state would fire the previous row's listener, overwrite that other reminder's flag and
        // trigger onChanged.
        reminderViewHolder.mReminderSwitch.setOnCheckedChangeListener(null);
        reminderViewHolder.mReminderSwitch.setChecked(rc.getIsChecked());
        reminderViewHolder.mReminderName.setText(SportsCourseRepository.getCourseName(rc.getCourseId()));

        // The listener captures this row's rc, so a toggle updates only the reminder bound here.
        // The listener is null-checked because the public field is optional.
        reminderViewHolder.mReminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rc.setIsChecked(isChecked);
                if (listener != null) {
                    listener.onChanged();
                }
            }
        });

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder_itme, parent, false);
        return new ReminderViewHolder(view);
    }

    static class ReminderViewHolder extends BaseViewHolder<ReminderClass> {

        @BindView(R.id.reminder_name)
        TextView mReminderName;
        @BindView(R.id.reminder_switch)
        SwitchCompat mReminderSwitch;
        @BindView(R.id.tv_remind_time)
        TextView mTvRemindTime;
        @BindView(R.id.ll_reminder)
        LinearLayout mLlReminder;


        public ReminderViewHolder(View view) {
            super(view);
        }
    }

    public interface OnChangeListener {
        void onChanged();
    }

    /**
     * Stores the reference without copying and calls notifyDataSetChanged so every row rebinds. A
     * null list would make getItemCount throw.
     */
    public final void setReminders(List<ReminderClass> reminders) {
        this.reminders = reminders;
        notifyDataSetChanged();
    }


}
