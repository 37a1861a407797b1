/*
 * Guide entry that pairs a background integer with a title, and TrainingGuideModel extends it.
 */
package abs.exercise.bellyfat.workout.female.data.model;

public class GuideModel {
    public int bgId; // 背景
    public String title; // 标题

    @Override
    public String toString() {
        return "GuideModel{" +
                "title='" + title + '\'' +
                ", bgId=" + bgId +
                '}';
    }
}
