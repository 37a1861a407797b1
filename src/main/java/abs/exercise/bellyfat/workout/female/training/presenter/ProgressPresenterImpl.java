/*
 * Binds a ProgressInteractor model to the shared training presenter base; start does nothing, so
 * all behavior comes from the base classes.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.comm.MvpContract.MvpModel;
import abs.exercise.bellyfat.workout.female.training.contract.ProgressPresenter;

public final class ProgressPresenterImpl extends BaseTrainPresenter
    implements ProgressPresenter {

  @Override public final void start() {

  }

  @Override public final MvpModel createModel() {
    return new ProgressInteractor();
  }
}
