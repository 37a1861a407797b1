package abs.exercise.bellyfat.workout.female.training.fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

final class CompleteStatsObserver implements Observer<Object> {

    final ActionCompleteFragment fragment;

    CompleteStatsObserver(ActionCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onNext(Object o) {
        Float aFloat = (Float) o;
        int time = (int) (TrainingState.getInstance().elapsedSeconds * aFloat);
        fragment.mCompleteTimeTv.setText(DateHelper.formatDuration(time));

        int stage = (int) (TrainingState.getInstance().stage * aFloat);
        fragment.mCompleteGroupTv.setText(String.valueOf(stage));

        int kcal = (int) (TrainingState.getInstance().kcal * aFloat);
        fragment.mCompleteKcalTv.setText(String.valueOf(kcal));
    }

    @Override
    public final void onComplete() {

    }
}
