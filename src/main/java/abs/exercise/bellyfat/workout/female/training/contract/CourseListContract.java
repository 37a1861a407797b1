package abs.exercise.bellyfat.workout.female.training.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;

import java.util.List;

public interface CourseListContract {

    interface CourseListPresenter extends MvpContract.MvpPresenter<CourseListView> {

        void loadCourses();

        SportsCourse getCourse(int position);

        void reloadCourses();
    }

    interface CourseListView extends MvpContract.BaseView {

        void showCourses(List<SportsCourse> result);

        void showCourseDetail(TrainingSummary model);

        void showSelected(int position);

        void showRecentCourses(List<SportsCourse> lastCourses);
    }

    interface CourseListModel extends MvpContract.MvpModel {

        TrainingSummary getCurrentCourse();

        List<SportsCourse> getCourses();

        List<SportsCourse> getSelectedCourses();
    }
}
