/*
 * Supplies the lists for the course screen: all courses from SportsCourseRepository, and the
 * courses the user has records for, each listed once. getMyCourses reads every CourseRecord,
 * collapses the records by a combined type-and-id key, and then resolves each key back to a
 * SportsCourse.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.training.contract.CourseListContract;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;
import abs.exercise.bellyfat.workout.female.training.util.ProgressStats;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class CourseListInteractor implements CourseListContract.CourseListModel {

  @Override public final void onAttach() {

  }

  @Override public final void onDetach() {

  }

  @Override public final TrainingSummary getCurrentCourse() {

    return ProgressStats.buildWeekStats(0, 0);
  }

  @Override public final List<SportsCourse> getMyCourses() {

    List<CourseRecord> courseRecords =
        org.greenrobot.greendao.query.QueryBuilder.internalCreate(CourseRecordRepository.getDao()).build().list();

    // one record per course of a plan (ids run 0-27 in each plan)
    SparseArray<CourseRecord> hashMapKey = new SparseArray<>();
    for (int i = 0; i < courseRecords.size(); i++) {
      CourseRecord courseRecord = courseRecords.get(i);
      // The key is type * 28 + id; for example, type 1 and id 5 give 33. On a repeated key,
      // SparseArray keeps the later record. Keys stay sorted, so courses come out by type and then
      // by id.
      hashMapKey.append((int) (courseRecord.getCourseType() * 28 + courseRecord.getCourseId()), courseRecord);
    }

    ArrayList<SportsCourse> courses = new ArrayList<>();
    // One course is built per distinct key; the record supplies only the id and type for the
    // lookup.
    for (int i = 0; i < hashMapKey.size(); i++) {
      CourseRecord courseRecord = hashMapKey.valueAt(i);
      courses.add(
          SportsCourseRepository.findCourse((int) courseRecord.getCourseId(),
              (int) courseRecord.getCourseType()));
    }

    return courses;
  }

  @Override public final List<SportsCourse> getAllCourses() {

    return SportsCourseRepository.loadAll();
  }
}
