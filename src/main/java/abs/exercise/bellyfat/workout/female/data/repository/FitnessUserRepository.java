/*
 * Finds, inserts and saves fitness users in the fitness session, keyed by device id rather than
 * row id. save looks for a user with the same device id, logs which branch it took, and then
 * updates or inserts.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.data.local.gen.FitnessUserDao;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class FitnessUserRepository {

    private static FitnessUserDao getDao() {
        return FitApplication.getInstance().getFitnessSession().fitnessUserDao;
    }

    public static FitnessUser findByDeviceId(String deviceId) {
        // unique() returns null when no user has this device id, and greenDAO throws if several
        // users share it.
        return QueryBuilder.internalCreate(getDao()).where(FitnessUserDao.Properties.DeviceId.eq(deviceId), new WhereCondition[0])
                .build().unique();
    }

    public static void insert(FitnessUser fitnessUser) {
        getDao().insert(fitnessUser);

    }

    public static void save(FitnessUser user) {
        FitnessUser existUser = findByDeviceId(user.getDeviceId());
        if(existUser != null){
            DebugLog.logPairTagged("fitdebug", "updateFitnessUser:用户存在");
            // greenDAO's update writes by the key of the passed user, not the key of existUser, so
            // the passed object must already carry the stored key.
            getDao().update(user);
        } else {
            DebugLog.logPairTagged("fitdebug", "updateFitnessUser:用户不存在");
            insert(user);
        }

    }
}
