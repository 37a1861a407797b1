/*
 * Static access to day weight entries: insert, a full list sorted by date, oldest first, and save.
 * save looks up the entry's id first, updates when a row exists and inserts otherwise.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.local.gen.DayWeightDao;
import abs.exercise.bellyfat.workout.female.data.model.DayWeight;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public final class DayWeightRepository {

    public static DayWeightDao getDao() {
        return FitApplication.getInstance().getFitnessSession().dayWeightDao;
    }

    public static void insert(DayWeight dayWeight) {
        getDao().insert(dayWeight);
    }

    public static List<DayWeight> loadAll() {
        // With no where clause, every stored entry is returned.
        return QueryBuilder.internalCreate(getDao()).orderAsc(new Property[]{DayWeightDao.Properties.Date}).build().list();
    }

    public static void save(DayWeight dayWeight) {
        long dayWeightId = dayWeight.getId();
        // unique() returns null when no row has this id, which sends save to insert.
        boolean isDayWeightExist = QueryBuilder.internalCreate(getDao())
                .where(DayWeightDao.Properties.Id.eq(dayWeightId), new WhereCondition[0]).build().unique() != null;
        if (isDayWeightExist) {
            getDao().update(dayWeight);
        } else {
            insert(dayWeight);
        }

    }
}
