/*
 * Declares the main training screen: the presenter adds vitality and reads, resets or saves the
 * reminder, the view shows a course summary, vitality, a reminder time and reminder visibility and
 * reports whether the reminder is on, and the model builds the summary, saves vitality as an int
 * and saves a finished record.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;

public interface TrainingContract {

    interface TrainingPresenter extends TrainingBaseContract.BasePresenter<TrainingView> {

        void addVitality();

        int getReminderState();

        void resetReminderTime();

        void saveReminder();
    }

    interface TrainingView extends TrainingBaseContract.BaseTrainingView {

        void showCourse(TrainingSummary model);

        void showVitality(int vitality);

        void showReminderTime(int hourOfDay, int minute);

        void setReminderVisibility(int visibility);

        boolean isReminderOn();
    }

    interface TrainingModel extends TrainingBaseContract.BaseModel {

        TrainingSummary buildSummary();

        int saveVitality();

        void saveFinishedRecord();
    }
}
