/*
 * Progress presenter type over the raw BasePresenter, so its view type is unchecked.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

public interface ProgressPresenter extends TrainingBaseContract.BasePresenter {
}
