package abs.exercise.bellyfat.workout.female.training.presenter2;

import abs.exercise.bellyfat.workout.female.comm.MvpContract.MvpModel;
import abs.exercise.bellyfat.workout.female.training.contract.ProgressPresenter;
import abs.exercise.bellyfat.workout.female.training.presenter.NoopWeekPlanPresenter;

public final class ProgressPresenterImpl extends BaseTrainPresenter
    implements ProgressPresenter {

  @Override public final void start() {

  }

  @Override public final MvpModel createModel() {
    return new NoopWeekPlanPresenter();
  }
}
