package abs.exercise.bellyfat.workout.female.training.fragment;

import a.b.m;
import a.b.b.b_2;

import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

final class ActionCompleteFragmentClosure implements m {

    final ActionCompleteFragment fragment;

    ActionCompleteFragmentClosure(ActionCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(b_2 d) {

    }

    @Override
    public final void a(Throwable e) {

    }

    @Override
    public final void a_(Object o) {
        Float aFloat = (Float) o;
        int time = (int) (TrainingState.getInstance().calories * aFloat);
        fragment.mCompleteTimeTv.setText(DateHelper.formatDuration(time));

        int stage = (int) (TrainingState.getInstance().stage * aFloat);
        fragment.mCompleteGroupTv.setText(String.valueOf(stage));

        int kcal = (int) (TrainingState.getInstance().step * aFloat);
        fragment.mCompleteKcalTv.setText(String.valueOf(kcal));
    }

    @Override
    public final void r_() {

    }
}
