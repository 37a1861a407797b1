/*
 * Static greenDAO access to course records in the fitness session. Queries filter on the finish
 * flag, and some also filter on date ranges built from DateHelper's start and end of today. save
 * decides between update and insert by first looking up the record's id. loadAll returns finished
 * records ordered by date, oldest first.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.data.local.gen.CourseRecordDao;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CourseRecordRepository {

    public static CourseRecordDao getDao() {
        return FitApplication.getInstance().getFitnessSession().courseRecordDao;
    }

    public static void insert(CourseRecord courseRecord) {
        getDao().insert(courseRecord);
    }

    public static List<CourseRecord> loadAll() {
        return QueryBuilder.internalCreate(getDao()).where(CourseRecordDao.Properties.IsFinish.eq(true), new WhereCondition[0])
                .orderAsc(new Property[]{CourseRecordDao.Properties.Date}).build().list();
    }

    public static void save(CourseRecord record) {
        // A query by id picks update or insert, so callers can pass new records and already stored
        // records alike.
        long id = record.getId();
        boolean isRecordExist = QueryBuilder.internalCreate(getDao()).where(CourseRecordDao.Properties.Id.eq(id), new WhereCondition[0])
                .build().unique() != null;
        if (isRecordExist) {
            getDao().update(record);
        } else {
            insert(record);
        }
    }

    // True when finished records exist for yesterday
    public static boolean hasRecordsYesterday() {
        Calendar start = Calendar.getInstance();
        // Subtracting 24 * 3600 * 1000 = 86,400,000 ms from today's start and end moves the window
        // back one day; the int product fits without overflow.
        start.setTimeInMillis(DateHelper.startOfToday().getTime() - 24 * 3600 * 1000);
        Date startCal = start.getTime();
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(DateHelper.endOfToday().getTime() - 24 * 3600 * 1000);
        Date endCal = end.getTime();
        // The two conditions are combined with AND: a record must be finished and its date must
        // fall between the bounds, which are inclusive as in SQL BETWEEN.
        List<CourseRecord> records = QueryBuilder.internalCreate(getDao()).where(CourseRecordDao.Properties.Date.between(startCal, endCal)
                , CourseRecordDao.Properties.IsFinish.eq(true)).build().list();
        // Any returned record makes the result true; a null or empty list gives false.
        return !BitmapUtils.isNullOrEmptyCollection(records);
    }

    // Finished records of today
    public static List<CourseRecord> loadFinishedToday() {
        return QueryBuilder.internalCreate(getDao()).where(CourseRecordDao.Properties.Date.between(DateHelper.startOfToday(), DateHelper.endOfToday())
                , CourseRecordDao.Properties.IsFinish.eq(true)).build().list();

    }

}
