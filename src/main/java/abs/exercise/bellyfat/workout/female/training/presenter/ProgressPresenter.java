package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.training.contract.ActionContract;

public final class ProgressPresenter extends BasePresenter implements ActionContract.ActionModelBase {
}
