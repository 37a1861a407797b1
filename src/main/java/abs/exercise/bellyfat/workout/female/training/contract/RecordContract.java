/*
 * Declares the roles for the workout record screen. The presenter only loads records, while each
 * model method takes the view as a parameter; that view can show a TrainingSummary, a map of days
 * with records and added pages of TrainingItem entries, and it takes paging state through
 * setLoading, setNoMore and showNoMoreToast.
 */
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

        void showRecordDays(HashMap<String, CourseRecord> result);

        void addRecords(List<TrainingItem> workoutTrainingRecords);

        void setLoading(boolean loading);

        void setNoMore();

        void showNoMoreToast();

    }

    interface RecordModel extends MvpContract.MvpModel {

        void loadSummary(RecordView recordView);

        void loadNextPage(RecordView recordView);

        void loadRecordDays(RecordView view);
    }
}
