/*
 * Course model type that adds nothing to TrainingBaseContract.BaseModel.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

public interface CourseModel extends TrainingBaseContract.BaseModel {
}
