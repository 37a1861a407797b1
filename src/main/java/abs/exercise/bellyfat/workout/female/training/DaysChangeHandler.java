/*
 * Receives the day count confirmed in the days picker. It ignores confirms that come from
 * scrolling, and otherwise stores the count on the planning activity and shows it through
 * dayFormat.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.training.widget.DaysPicker;

final class DaysChangeHandler implements DaysPicker.DaysPickerListener {
    private final PlaningTrainingPlansActivity activity;

    DaysChangeHandler(PlaningTrainingPlansActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onConfirm(boolean fromScroll, int days) {
        if (!fromScroll){
            activity.trainingDays = days;
            activity.mTrainingDays.setText(String.format(activity.dayFormat, Integer.valueOf(days)));
        }
    }
}
