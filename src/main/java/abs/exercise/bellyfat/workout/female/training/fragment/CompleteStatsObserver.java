/*
 * Scales the finished workout's totals by an animation fraction and writes them into the
 * completion fragment's time, group and kcal text views, while subscription, error and completion
 * are ignored.
 */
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
        // Items must be Floats, such as those AnimatedValueSource emits, or this cast throws.
        Float fraction = (Float) o;
        // The int cast truncates: with 90 elapsed seconds and a fraction of 0.5, 45 seconds are
        // shown, and a fraction of 1 shows the full total.
        int time = (int) (TrainingState.getInstance().elapsedSeconds * fraction);
        fragment.mCompleteTimeTv.setText(DateHelper.formatDuration(time));

        int stage = (int) (TrainingState.getInstance().stage * fraction);
        fragment.mCompleteGroupTv.setText(String.valueOf(stage));

        int kcal = (int) (TrainingState.getInstance().kcal * fraction);
        fragment.mCompleteKcalTv.setText(String.valueOf(kcal));
    }

    @Override
    public final void onComplete() {

    }
}
