/*
 * Declares the roles for a course's action list: the presenter saves a SportsCourse and returns
 * the actions for a course, the model declares matching storeCourse and loadCourseActions methods,
 * and the view adds nothing to BaseView.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;

import java.util.ArrayList;

public interface CourseActionContract extends MvpContract {

    interface CourseActionView extends MvpContract.BaseView {
    }

    interface CourseActionPresenter extends MvpContract.MvpPresenter<CourseActionView> {

        void saveCourse(SportsCourse course);

        ArrayList<SportsAction> getActions(SportsCourse newCourse);
    }

    interface CourseActionModel extends MvpContract.MvpModel {

        void storeCourse(SportsCourse course);

        ArrayList<SportsAction> loadCourseActions(SportsCourse course);
    }
}
