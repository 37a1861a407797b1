/*
 * Reads the day records in the fitness session whose date lies between two given dates, using a
 * single-condition greenDAO query. The result is a list, empty when nothing matches.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.local.gen.DayRecordDao;
import abs.exercise.bellyfat.workout.female.data.model.DayRecord;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.Date;
import java.util.List;

public final class DayRecordRepository {

    public static DayRecordDao getDao() {
        return FitApplication.getInstance().getFitnessSession().dayRecordDao;
    }

    public static List<DayRecord> loadBetween(Date start, Date end) {
        return QueryBuilder.internalCreate(getDao()).where(DayRecordDao.Properties.Date.between(start, end), new WhereCondition[0])
                .build().list();
    }

}
