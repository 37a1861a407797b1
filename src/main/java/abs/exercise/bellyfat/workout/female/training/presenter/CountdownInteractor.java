/*
 * Exercise-screen model that adds nothing and only inherits BaseTrainModel's empty lifecycle
 * methods.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.training.contract.ExerciseContract;

public final class CountdownInteractor extends BaseTrainModel implements ExerciseContract.ExerciseModel {
}
