/*
 * Writes vitality records to the fitness session. save always inserts a new row and never updates,
 * unlike the check-then-update save methods in other repositories.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.local.gen.VitalityRecordDao;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;

public final class VitalityRepository {

    public static VitalityRecordDao getDao() {
        return FitApplication.getInstance().getFitnessSession().vitalityRecordDao;
    }

    public static void save(VitalityRecord record) {
        getDao().insert(record);
    }
}
