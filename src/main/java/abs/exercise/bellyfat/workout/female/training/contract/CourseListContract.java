/*
 * Declares the roles for a course list screen. The presenter loads and reloads courses and returns
 * the course at a position; the view receives the user's courses, all courses, a TrainingSummary
 * for the detail and a level number for a level-up; the model supplies the current TrainingSummary
 * and both course lists.
 */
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

        void showMyCourses(List<SportsCourse> courses);

        void showCourseDetail(TrainingSummary model);

        void showLevelUp(int level);

        void showAllCourses(List<SportsCourse> courses);
    }

    interface CourseListModel extends MvpContract.MvpModel {

        TrainingSummary getCurrentCourse();

        List<SportsCourse> getMyCourses();

        List<SportsCourse> getAllCourses();
    }
}
