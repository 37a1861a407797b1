package abs.exercise.bellyfat.workout.female.training.contract;

import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;

public interface TrainingContract {

    interface TrainingPresenter extends TrainingBaseContract.BasePresenter<TrainingView> {

        void loadData();

        int getCurrentPosition();

        void refresh();

        void release();
    }

    interface TrainingView extends TrainingBaseContract.BaseTrainingView {

        void showCourse(TrainingSummary model);

        void showPage(int position);

        void showProgress(int progress, int currentDay);

        void showError(int day);

        boolean isActive();
    }

    interface TrainingModel extends TrainingBaseContract.BaseModel {

        TrainingSummary getCourseModel();

        int getWeekCount();

        void clearCache();
    }
}
