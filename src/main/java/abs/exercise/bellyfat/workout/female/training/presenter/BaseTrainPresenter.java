/*
 * Gives the training presenters a common base over BasePresenterImpl, plus a dispose helper that
 * accepts null and skips subscriptions already disposed, so callers can dispose before every
 * restart without checks.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.training.contract.TrainingBaseContract;

public abstract class BaseTrainPresenter<V extends TrainingBaseContract.BaseTrainingView, M extends TrainingBaseContract.BaseModel>
    extends BasePresenterImpl<V, M>
    implements TrainingBaseContract.BasePresenter<V> {

  protected static void dispose(io.reactivex.disposables.Disposable disposable) {
    if (disposable != null && !disposable.isDisposed()) disposable.dispose();
  }
}
