/*
 * Adds no behaviour of its own and serves as the ActionContract model through BaseTrainModel's
 * empty lifecycle methods.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.training.contract.ActionContract;

public final class ActionTimerInteractor extends BaseTrainModel implements ActionContract.ActionModelBase {
}
