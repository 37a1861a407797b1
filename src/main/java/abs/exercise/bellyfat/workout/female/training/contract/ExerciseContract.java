package abs.exercise.bellyfat.workout.female.training.contract;

public interface ExerciseContract {

    interface ExercisePresenter extends TrainingBaseContract.BasePresenter<ExerciseView> {

        void selectItem(int index);

        void pause();

        void destroy();
    }

    interface ExerciseView extends TrainingBaseContract.BaseTrainingView {

        void showName(String title);

        void showItemCount(int size);

        void hideItems();
    }

    interface ExerciseModel extends TrainingBaseContract.BaseModel {
    }
}
