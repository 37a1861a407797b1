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
        return QueryBuilder.internalCreate(getDao()).where(ReminderDetailDao.Properties.Weekday.a(weekday - 1), new WhereCondition[0])
                .b().b();
    }

    public static List<ReminderDetail> loadByReminderId(long reminderId) {
        return QueryBuilder.internalCreate(getDao()).where(ReminderDetailDao.Properties.RemindId.a(reminderId), new WhereCondition[0])
                .b().b();
    }

    public static void insert(ReminderDetail detail) {
        getDao().b(detail);
    }

    public static List<ReminderDetail> loadAll() {
        return QueryBuilder.internalCreate(getDao()).b().b();
    }
}
