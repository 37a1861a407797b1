/*
 * Exposes only the reminder DAO from the application's fitness session; callers query it directly.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.local.gen.ReminderDao;

public final class ReminderRepository {

    public static ReminderDao getDao() {
        return FitApplication.getInstance().getFitnessSession().reminderDao;
    }
}
