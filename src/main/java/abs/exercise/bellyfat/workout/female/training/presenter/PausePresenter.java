/*
 * Presenter for the pause screen that supplies a PauseInteractor as its model through createModel
 * and does nothing when started.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.comm.MvpContract.MvpModel;
import abs.exercise.bellyfat.workout.female.training.contract.CoursePresenter;

public final class PausePresenter extends BaseTrainPresenter
    implements CoursePresenter {

  @Override public final void start() {

  }

  @Override public final MvpModel createModel() {
    return new PauseInteractor();
  }
}
