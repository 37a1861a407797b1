/*
 * Sets up the greenDAO database layer and keeps one DAO config per entity. The constructor binds
 * an open Database to schema version 3 and registers one DAO class per entity, which fills the
 * inherited daoConfigMap. Each newSession call hands that map to a fresh DaoSession. Callers open
 * a Database through one of the helpers, wrap it in DaoMaster, and then work through sessions.
 * OpenHelper creates the listed tables when the database file is first made. DevOpenHelper drops
 * and rebuilds those tables when the version rises, so rows in them are lost on upgrade.
 */
package abs.exercise.bellyfat.workout.female.data.local.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class DaoMaster extends AbstractDaoMaster {
    /**
     * The value goes both to AbstractDaoMaster and to DatabaseOpenHelper, so raising it makes an
     * existing database run onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 3;

    /**
     * Each registerDaoClass call adds a DaoConfig to daoConfigMap. A DAO left out here has no
     * entry, so DaoSession's map.get for it returns null and the clone call that follows throws.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CourseRecordDao.class);
        registerDaoClass(DayRecordDao.class);
        registerDaoClass(DayWeightDao.class);
        registerDaoClass(FitnessUserDao.class);
        registerDaoClass(ReminderDao.class);
        registerDaoClass(ReminderClassDao.class);
        registerDaoClass(ReminderDetailDao.class);
        registerDaoClass(SportsActionDao.class);
        registerDaoClass(SportsCourseDao.class);
        registerDaoClass(VitalityRecordDao.class);
        registerDaoClass(WeekPlanDao.class);
    }

    /**
     * Uses the Session identity scope, so within one session a row loaded twice by key comes back
     * as the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static final class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        // Schema upgrade: drops the tables and creates them again.
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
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
            onCreate(db);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // DatabaseOpenHelper compares this version with the one stored in the database file to
            // decide whether onCreate or onUpgrade runs.
            super(context, name, SCHEMA_VERSION);
        }

        // Schema creation: creates the tables.
        @Override
        public void onCreate(Database db) {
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
