/*
 * Declares a timed exercise screen: the presenter starts a countdown of given seconds, pauses or
 * is destroyed, and the view speaks text, shows the seconds left and receives the countdown's end.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

public interface ExerciseContract {

    interface ExercisePresenter extends TrainingBaseContract.BasePresenter<ExerciseView> {

        void startCountdown(int seconds);

        void pause();

        void destroy();
    }

    interface ExerciseView extends TrainingBaseContract.BaseTrainingView {

        void speak(String text);

        void showSecondsLeft(int seconds);

        void onCountdownEnd();
    }

    interface ExerciseModel extends TrainingBaseContract.BaseModel {
    }
}
