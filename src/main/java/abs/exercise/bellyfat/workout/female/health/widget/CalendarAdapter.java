/*
 * Adapter for the dialog's horizontal day strip, showing one cell per day of displayMonth. Each
 * bind moves displayMonth's day-of-month to position + 1 and reads the weekday and the date from
 * it. Days after today get the disabled look, and the day equal to selectedDate gets the red
 * circle. setSelectedDate accepts only dates up to today and refreshes the whole strip. Cells are
 * sized in onCreateViewHolder to a sixth of the RecyclerView's width.
 */
package abs.exercise.bellyfat.workout.female.health.widget;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Calendar;

public final class CalendarAdapter extends BaseRecyclerAdapter {

    /**
     * Changed by every bind, so after binding its day-of-month is the last bound position plus
     * one. AddWeightDiaLog assigns its own calendar here.
     */
    Calendar displayMonth = Calendar.getInstance();
    /**
     * Captured when the adapter is constructed and never updated, so "today" stays fixed for the
     * adapter's lifetime.
     */
    private Calendar today = Calendar.getInstance();
    /**
     * Starts as the construction instant. AddWeightDiaLog reads its year, month and day on OK.
     */
    Calendar selectedDate = Calendar.getInstance();
    private String[] weekNames;

    /**
     * Accepts the date if it is not after today, or if it falls on today's calendar day even at a
     * later time. With today being the 15th at 10:00, the 15th at 18:00 is accepted and the 16th
     * is ignored with no refresh.
     */
    public final void setSelectedDate(Calendar calendar)  {
        if (!calendar.after(today) || (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
            && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
            && calendar.get(Calendar.DAY_OF_MONTH) <= today.get(Calendar.DAY_OF_MONTH))) {
            this.selectedDate = calendar;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        // One cell per day of the shown month, for example 29 for February 2024.
        return (this.displayMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarViewHolder vh = (CalendarViewHolder) holder;
        super.onBindViewHolder(vh, position);
        if (position >= 0) {
            // Position 0 is the 1st. Setting the day here is what lets DAY_OF_WEEK and the
            // after(today) checks below describe this cell.
            displayMonth.set(Calendar.DAY_OF_MONTH, position + 1);
            int dayOfMonth = displayMonth.get(Calendar.DAY_OF_MONTH);
            // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so the index is 0 to 6, and
            // week_str must list seven names starting at Sunday.
            int weekOfDayIndex = displayMonth.get(Calendar.DAY_OF_WEEK) - 1;
            vh.mWeekDay.setText(weekNames[weekOfDayIndex]);
            vh.mMonthDay.setText(String.valueOf(dayOfMonth));
            // Future days get a disabled weekday label. The other branches below all reset the
            // text color, because holders are recycled between cells.
            vh.mWeekDay.setEnabled(!(this.displayMonth.after(today)));
            // The background is reset first so a recycled holder that showed the red circle loses
            // it.
            vh.mMonthDay.setBackgroundColor(0xFFFFFFFF);
            if (!this.displayMonth.after(today)) {
                // The selected date is matched on year, month and day only, so its time of day
                // does not matter.
                if (displayMonth.get(Calendar.DAY_OF_MONTH)
                    == this.selectedDate.get(Calendar.DAY_OF_MONTH)
                    && displayMonth.get(Calendar.MONTH)
                    == this.selectedDate.get(Calendar.MONTH)
                    && displayMonth.get(Calendar.YEAR)
                    == this.selectedDate.get(Calendar.YEAR)) {
                    vh.mMonthDay.setBackgroundResource(R.drawable.shape_circle_red);
                    vh.mMonthDay.setTextColor(0xFFFFFFFF);
                } else {
                    vh.mMonthDay.setTextColor(Color.parseColor("#FF3A3E5D"));
                }
            } else {
                vh.mMonthDay.setTextColor(Color.parseColor("#FFBEC9CE"));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Loaded here because onCreateViewHolder always runs before the first bind that reads
        // weekNames.
        weekNames = FitApplication.getInstance().getResources().getStringArray(R.array.week_str);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false);
        int width = parent.getMeasuredWidth();
        // Each cell gets a sixth of the measured parent width, for example 720 px gives 120 px.
        // That depends on the RecyclerView having been measured before cells are created.
        view.getLayoutParams().width = width / 6;
        return new CalendarAdapter.CalendarViewHolder(view);
    }

    static class CalendarViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_month_day)
        TextView mMonthDay;
        @BindView(R.id.tv_week_day)
        TextView mWeekDay;

        public CalendarViewHolder(View itemView) {
            super(itemView);
        }
    }
}
