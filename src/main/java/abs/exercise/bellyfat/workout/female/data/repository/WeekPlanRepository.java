/*
 * Looks up the week plan by device id and saves it by update only. A null plan is ignored, and a
 * plan that is not yet stored is never inserted here.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.local.gen.WeekPlanDao;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class WeekPlanRepository {

    public static WeekPlanDao getDao() {
        return FitApplication.getInstance().getFitnessSession().weekPlanDao;
    }

    public static WeekPlan findByDeviceId(String deviceId) {
        return QueryBuilder.internalCreate(getDao()).where(WeekPlanDao.Properties.DeviceId.eq(deviceId), new WhereCondition[0]).build().unique();
    }

    public static void save(WeekPlan weekPlan) {
        if (weekPlan == null) {
            return ;
        }

        // greenDAO's update writes by the entity's key, so the plan must already have one.
        getDao().update(weekPlan);
    }
}
