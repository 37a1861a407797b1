/*
 * GuideModel that adds a count of training days, which toString appends after the parent's text.
 */
package abs.exercise.bellyfat.workout.female.data.model;

public final class TrainingGuideModel extends GuideModel {
    public int trainingDays; // 训练天数

    @Override
    public final String toString() {
        return super.toString() + " trainingDays" + trainingDays;
    }
}
