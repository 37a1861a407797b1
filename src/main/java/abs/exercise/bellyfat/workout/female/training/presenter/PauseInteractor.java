/*
 * Course model with no behaviour beyond BaseTrainModel's empty lifecycle methods.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.training.contract.CourseModel;

public final class PauseInteractor extends BaseTrainModel implements CourseModel {
}
