package abs.exercise.bellyfat.workout.female.health.widget;

import abs.exercise.bellyfat.workout.female.comm.DayAdapter;

import android.view.View;

import java.util.Calendar;

final class DateSelectListener implements DayAdapter.OnItemClickListener {

  private final AddWeightDiaLog dialog;

  DateSelectListener(AddWeightDiaLog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onDateSet(int group, int position, View view) {
    final AddWeightDiaLog dialog = this.dialog;
    Calendar tmp = dialog.adapter.date;
    int year = tmp.get(Calendar.YEAR);
    int month = tmp.get(Calendar.MONTH);
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, month, position + 1);
    dialog.adapter.setDate(calendar);
    dialog.inputMethodManager
        .hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
  }
}
