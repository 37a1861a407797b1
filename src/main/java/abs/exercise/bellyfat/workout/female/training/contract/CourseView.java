/*
 * Course view type that adds nothing to BaseTrainingView.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

public interface CourseView extends TrainingBaseContract.BaseTrainingView {
}
