package abs.exercise.bellyfat.workout.female.training.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.training.model.TrainingItem;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;

import java.util.HashMap;
import java.util.List;

public interface RecordContract {

    interface RecordPresenter extends MvpContract.MvpPresenter<RecordView> {

        void loadRecords();
    }

    interface RecordView extends MvpContract.BaseView {

        void showCourse(TrainingSummary model);

        void showRecords(HashMap<String, CourseRecord> result);

        void showCalendar(List<TrainingItem> workoutTrainingRecords);

        void setLoading(boolean loading);

        void showEmptyState();

        void hideEmptyState();

    }

    interface RecordModel extends MvpContract.MvpModel {

        void attachView(RecordView recordView);

        void detachView(RecordView recordView);

        void setView(RecordView view);
    }
}
