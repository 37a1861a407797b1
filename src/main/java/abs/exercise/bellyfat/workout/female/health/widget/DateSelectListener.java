/*
 * Handles a tap on a day cell in the add-weight dialog's calendar by selecting that day in the
 * month the adapter is showing, then hiding the soft keyboard.
 */
package abs.exercise.bellyfat.workout.female.health.widget;

import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;

import android.view.View;

import java.util.Calendar;

final class DateSelectListener implements BaseRecyclerAdapter.OnItemClickListener {

  private final AddWeightDiaLog dialog;

  DateSelectListener(AddWeightDiaLog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onItemClick(int group, int position, View view) {
    final AddWeightDiaLog dialog = this.dialog;
    Calendar displayMonth = dialog.adapter.displayMonth;
    int year = displayMonth.get(Calendar.YEAR);
    int month = displayMonth.get(Calendar.MONTH);
    Calendar calendar = Calendar.getInstance();
    // position is zero-based, so position 0 selects day 1. The selected Calendar keeps the current
    // time of day, because only year, month and day are set.
    calendar.set(year, month, position + 1);
    dialog.adapter.setSelectedDate(calendar);
    dialog.inputMethodManager
        .hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
  }
}
