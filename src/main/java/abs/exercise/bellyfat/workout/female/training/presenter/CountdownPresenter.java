/*
 * Runs a single cancellable countdown for an exercise view and hands each value to
 * CountdownObserver. pause and destroy both just dispose it, so resuming means calling
 * startCountdown again with the time the caller wants.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.training.contract.ExerciseContract;

public final class CountdownPresenter extends BaseTrainPresenter<ExerciseContract.ExerciseView, ExerciseContract.ExerciseModel>
    implements ExerciseContract.ExercisePresenter {

  private io.reactivex.disposables.Disposable countdownSubscription;

  @Override public final void startCountdown(int time) {
    if (getView() == null) return;
    dispose(countdownSubscription);
    // Adds one to offset the observer, which shows each emitted value minus one.
    countdownSubscription = DateHelper.countdown(time + 1).subscribe(new CountdownObserver(this));
  }

  @Override public final void pause() {
    dispose(countdownSubscription);
  }

  @Override public final void destroy() {
    dispose(countdownSubscription);
  }

  @Override public final ExerciseContract.ExerciseModel createModel() {
    return new CountdownInteractor();
  }
}
