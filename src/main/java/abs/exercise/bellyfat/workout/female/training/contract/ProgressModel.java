/*
 * Progress model type that adds nothing to TrainingBaseContract.BaseModel.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

public interface ProgressModel extends TrainingBaseContract.BaseModel {
}
