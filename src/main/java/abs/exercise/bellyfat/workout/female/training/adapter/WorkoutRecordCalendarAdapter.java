/*
 * Draws a calendar strip of workout days, one cell per day, each a seventh of the screen width.
 * Both getItemCount and onBindViewHolder work from the install date and today, so the first cell
 * is the install day, or this week's Sunday when only one week is shown. Days found in records
 * show a finished mark, today is highlighted, and while shouldAnimateToday is set the last day of
 * a streak plays an animation once.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.training.holder.RecordDateViewHolder;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public final class WorkoutRecordCalendarAdapter extends BaseRecyclerAdapter {

    /**
     * Keyed by the day string that DateHelper.formatDate produces; a null map means no day has a
     * record.
     */
    public Map<String, CourseRecord> records;

    /**
     * Cleared once the streak animation starts, so it plays on a single bind.
     */
    public boolean shouldAnimateToday;
    private String[] weekDayNames;

    /**
     * True only when the date has a record and none of the six following days do; with records on
     * days 1 and 4 and none on days 5 to 10, day 1 gives false and day 4 gives true.
     */
    private boolean isStreakEnd(Date date) {
        boolean isStreakEnd = hasRecord(date);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);

        for (int i = 1; i < 7; i++) {
            instance.add(Calendar.DAY_OF_YEAR, 1);
            if (hasRecord(instance.getTime())) {
                isStreakEnd = false;
                break;
            }
        }
        return isStreakEnd;
    }

    private boolean hasRecord(Date date) {
        return null != records && null != records.get(DateHelper.formatDate(date));
    }

    // Days from the start date through the end of the current week, at least one week.
    @Override
    public final int getItemCount() {
        Date date = AppInstallChecker.getInstallDate();
        Calendar calendar = Calendar.getInstance();
        int calDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Rounding the millisecond gap between the two day starts gives whole days even when a day
        // is an hour short or long. Example: installed 10 days ago with today a Wednesday, where
        // DAY_OF_WEEK is 4, gives 10 + 8 - 4 = 14 cells, the last a Saturday.
        int days = (int) Math.round((DateHelper.startOfToday().getTime() - DateHelper.startOfDay(date.getTime()).getTime()) / 86400000.0);
        return Math.max(days + 8 - calDay, 7);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordDateViewHolder holder = (RecordDateViewHolder) viewHolder;
        super.onBindViewHolder(holder, position);

        // Colors and background are reset first because a recycled holder may still carry today's
        // or a record day's styling.
        holder.mWeek.setTextColor(Color.parseColor("#FFBEC9CE"));
        holder.mDayOfMonth.setTextColor(FitApplication.getInstance().getResources().getColor(R.color.rate_dialog_title_color));
        holder.mDayOfMonth.setBackground(null);
        Date date = AppInstallChecker.getInstallDate();

        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // With a single week the strip starts dayOfWeek - 1 days back, at Sunday of this week;
        // otherwise it starts at the install date.
        if (getItemCount() == 7) {
            dayOfWeek--;
            calendar.setTime(new Date(calendar.getTimeInMillis() - dayOfWeek * 86400000L));
        } else {
            calendar.setTime(date);
        }

        calendar.add(Calendar.DAY_OF_YEAR, position);
        holder.mDayOfMonth.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

        if (null != weekDayNames) {
            // DAY_OF_WEEK runs from 1 for Sunday, so index 0 of the names array is read for
            // Sunday.
            holder.mWeek.setText(weekDayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        }

        if (DateHelper.formatDate(calendar.getTime()).equals(DateHelper.formatDate(new Date()))) {
            holder.mDayOfMonth.setTextColor(Color.WHITE);
            holder.mDayOfMonth.setBackgroundResource(R.drawable.circle_date_gradient);
            holder.mWeek.setTextColor(Color.parseColor("#ff747e"));
        }

        if (hasRecord(calendar.getTime())) {
            holder.mDayOfMonth.setText(null);
            holder.mDayOfMonth.setBackgroundResource(R.drawable.ic_workout_finish);
            holder.mWeek.setTextColor(Color.parseColor("#ff747e"));
        }

        // The animation replaces the record mark; the flag is cleared only when the background
        // really is Animatable.
        if (shouldAnimateToday && isStreakEnd(calendar.getTime())) {
            holder.mWeek.setTextColor(Color.parseColor("#ff747e"));
            holder.mDayOfMonth.setText(null);
            holder.mDayOfMonth.setBackgroundResource(R.drawable.animated_vector_connect);
            Drawable background = holder.mDayOfMonth.getBackground();
            if (background instanceof Animatable) {
                ((Animatable) background).start();
                shouldAnimateToday = false;
            }
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_date, parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The shared screen width is filled from display metrics when it has not been set yet.
        if (DisplayUtils.screenWidth <= 0)
            DisplayUtils.screenWidth = FitApplication.getInstance().getResources().getDisplayMetrics().widthPixels;

        layoutParams.width = DisplayUtils.screenWidth / 7;
        view.setLayoutParams(layoutParams);
        weekDayNames = FitApplication.getInstance().getResources().getStringArray(R.array.week_str);
        return new RecordDateViewHolder(view);
    }

}
