/*
 * Progress view type that adds nothing to BaseTrainingView.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

public interface ProgressView extends TrainingBaseContract.BaseTrainingView {
}
