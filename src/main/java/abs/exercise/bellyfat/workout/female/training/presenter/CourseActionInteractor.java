/*
 * Turns a course into the ordered list of its actions, and opens a new training record when a
 * course starts. loadCourseActions looks up each exercise item's action in the greenDAO action
 * table and copies the item's time and rest onto it. storeCourse builds a blank record, publishes
 * it through the TrainingState singleton for the later steps of the session, and then inserts it.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.local.gen.SportsActionDao;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.SportsItem;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.training.contract.CourseActionContract;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

import java.util.ArrayList;
import java.util.Date;

public final class CourseActionInteractor implements CourseActionContract.CourseActionModel {

  @Override public final ArrayList<SportsAction> loadCourseActions(SportsCourse course) {

    ArrayList<SportsAction> actions = new ArrayList<>();

    // A null course, or one with no exercises, yields an empty list rather than null.
    if (BitmapUtils.isNotNull(course) && BitmapUtils.isNotEmptyCollection(course.getExercise())) {

      for (SportsItem item : course.getExercise()) {

        int actionId = item.getActionId();

        // Queries the action whose ActionId matches the item; unique() returns the single matching
        // row.
        SportsAction action = (SportsAction) org.greenrobot.greendao.query.QueryBuilder.internalCreate(
            FitApplication.getInstance().getSportsSession().sportsActionDao)
            .where(SportsActionDao.Properties.ActionId.eq(actionId), new org.greenrobot.greendao.query.WhereCondition[0])
            .build()
            .unique();

        // The course's own time and rest overwrite the stored action's values, so one action can
        // carry different timings in different courses. The list keeps the order of the exercise
        // items.
        action.setTime(item.getTime());
        action.setRest(item.getRest());

        actions.add(action);
      }
    }

    return actions;
  }

  @Override public final void onAttach() {

  }

  @Override public final void onDetach() {

  }

  @Override public final void storeCourse(SportsCourse course) {

    try {
      // A fresh record starts with zero time and zero calories, and is marked not finished.
      CourseRecord courseRecord = new CourseRecord();
      courseRecord.setDate(new Date(System.currentTimeMillis()));
      courseRecord.setDateTime(System.currentTimeMillis());
      courseRecord.setCourseId(course.getCourseId());

      courseRecord.setName(SportsCourseRepository.getCourseName(course.getCourseType()));
      courseRecord.setCourseType(course.getCourseType());
      courseRecord.setTime(0);
      courseRecord.setCalories(0);
      courseRecord.setFinish(false);

      // The record is set before the insert, so the shared state holds it even when the insert
      // throws. Every exception in this block is caught and dropped.
      TrainingState.getInstance().courseRecord = courseRecord;
      CourseRecordRepository.insert(courseRecord);
    } catch (Exception e) {}
  }
}
