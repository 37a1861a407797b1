package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.training.widget.WeeksPicker;

final class WeeksChangeHandler implements WeeksPicker.WeeksPickerListener {
    private final PlaningTrainingPlansActivity activity;

    WeeksChangeHandler(PlaningTrainingPlansActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onConfirm(boolean fromScroll, int weeks) {
        PlaningTrainingPlansActivity a = activity;
        if (!fromScroll){
            a.startDay = weeks;
            a.mStartDays.setText(a.weekNames[weeks]);
        }
    }
}
