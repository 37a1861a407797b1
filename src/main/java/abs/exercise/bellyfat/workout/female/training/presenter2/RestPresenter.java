package abs.exercise.bellyfat.workout.female.training.presenter2;

import abs.exercise.bellyfat.workout.female.comm.MvpContract.MvpModel;
import abs.exercise.bellyfat.workout.female.training.contract.CoursePresenter;
import abs.exercise.bellyfat.workout.female.training.presenter.ReminderPresenter;

public final class RestPresenter extends BaseTrainPresenter
    implements CoursePresenter {

  @Override public final void start() {

  }

  @Override public final MvpModel createModel() {
    return new ReminderPresenter();
  }
}
