package abs.exercise.bellyfat.workout.female.data.local.gen;

import android.content.Context;

import org.a.a.b.d_2;

public final class DaoMaster extends org.a.a.b_2 {
    public DaoMaster(org.a.a.a.a_2 db) {
        super(db);
        a(CourseRecordDao.class);
        a(DayRecordDao.class);
        a(DayWeightDao.class);
        a(FitnessUserDao.class);
        a(ReminderDao.class);
        a(ReminderClassDao.class);
        a(ReminderDetailDao.class);
        a(SportsActionDao.class);
        a(SportsCourseDao.class);
        a(VitalityRecordDao.class);
        a(WeekPlanDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(a, d_2.Session, c);
    }

    public static final class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        // Schema upgrade: drops the tables and creates them again.
        @Override
        public final void a(org.a.a.a.a_2 db, int oldVersion, int newVersion) {
            // The message is built but never written anywhere.
            new StringBuilder("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion).append(" by dropping all tables");
            CourseRecordDao.dropTable(db);
            DayRecordDao.dropTable(db);
            DayWeightDao.dropTable(db);
            FitnessUserDao.dropTable(db);
            ReminderDao.dropTable(db);
            ReminderClassDao.dropTable(db);
            ReminderDetailDao.dropTable(db);
            VitalityRecordDao.dropTable(db);
            WeekPlanDao.dropTable(db);
            a(db);
        }
    }

    public static abstract class OpenHelper extends org.a.a.a.b_2 {
        public OpenHelper(Context context, String name) {
            super(context, name);
        }

        // Schema creation: creates the tables.
        @Override
        public void a(org.a.a.a.a_2 db) {
            CourseRecordDao.createTable(db);
            DayRecordDao.createTable(db);
            DayWeightDao.createTable(db);
            FitnessUserDao.createTable(db);
            ReminderDao.createTable(db);
            ReminderClassDao.createTable(db);
            ReminderDetailDao.createTable(db);
            VitalityRecordDao.createTable(db);
            WeekPlanDao.createTable(db);
        }
    }
}
