/*
 * Passes course action loading and course saving straight to a CourseActionInteractor model.
 * getActions calls the model without a null check, while saveCourse does nothing when no model is
 * set.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.training.contract.CourseActionContract;

import java.util.ArrayList;

public final class CourseActionPresenterImpl
    extends BasePresenterImpl<CourseActionContract.CourseActionView, CourseActionContract.CourseActionModel>
    implements CourseActionContract.CourseActionPresenter {

  @Override public final ArrayList<SportsAction> getActions(SportsCourse course) {
    return model.loadCourseActions(course);
  }

  @Override public final void saveCourse(SportsCourse course) {
    if (BitmapUtils.isNotNull(model)) model.storeCourse(course);
  }

  @Override public final CourseActionContract.CourseActionModel createModel() {
    return new CourseActionInteractor();
  }
}
