/*
 * Queries reminder details in the fitness session by weekday or by owning reminder id, and inserts
 * or lists them.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.local.gen.ReminderDetailDao;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public final class ReminderDetailRepository {

    public static ReminderDetailDao getDao() {
        return FitApplication.getInstance().getFitnessSession().reminderDetailDao;
    }

    public static List<ReminderDetail> loadByWeekday(int weekday) {
        // One is subtracted before matching, so argument 1 finds rows stored with weekday 0 and
        // argument 7 finds rows with 6.
        return QueryBuilder.internalCreate(getDao()).where(ReminderDetailDao.Properties.Weekday.eq(weekday - 1), new WhereCondition[0])
                .build().list();
    }

    public static List<ReminderDetail> loadByReminderId(long reminderId) {
        // Matches on the REMIND_ID column; an id with no details gives an empty list.
        return QueryBuilder.internalCreate(getDao()).where(ReminderDetailDao.Properties.RemindId.eq(reminderId), new WhereCondition[0])
                .build().list();
    }

    public static void insert(ReminderDetail detail) {
        getDao().insert(detail);
    }

    public static List<ReminderDetail> loadAll() {
        return QueryBuilder.internalCreate(getDao()).build().list();
    }
}
