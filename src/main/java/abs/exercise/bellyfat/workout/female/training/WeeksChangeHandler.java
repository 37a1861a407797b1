/*
 * Receives the start day confirmed in the weeks picker. It ignores scroll confirms, and otherwise
 * stores the picked index as startDay and shows the matching weekNames label.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.training.widget.WeeksPicker;

final class WeeksChangeHandler implements WeeksPicker.WeeksPickerListener {
    private final PlaningTrainingPlansActivity activity;

    WeeksChangeHandler(PlaningTrainingPlansActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onConfirm(boolean fromScroll, int weeks) {
        if (!fromScroll){
            activity.startDay = weeks;
            // weeks is used as an array index, so it must lie within the bounds of weekNames.
            activity.mStartDays.setText(activity.weekNames[weeks]);
        }
    }
}
