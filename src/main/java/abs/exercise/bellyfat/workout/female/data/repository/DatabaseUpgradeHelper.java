/*
 * Schema migration hook for the fitness database, built on greenDAO's generated OpenHelper.
 * onCreate defers to the generated schema creation. onUpgrade runs the steps from the old version
 * onward in order: a database at version 1 gets the new FITNESS_USER column and then both reminder
 * tables, while a database at version 2 gets only the tables.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.data.local.gen.DaoMaster;
import abs.exercise.bellyfat.workout.female.data.local.gen.FitnessUserDao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

public final class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {
    public DatabaseUpgradeHelper(Context context, String name) {
        super(context, name);

    }

    @Override
    public final void onCreate(Database db) {
        super.onCreate(db);
    }

    @Override
    public final void onUpgrade(Database db, int oldVersion, int newVersion) {
        // An equal or lower new version leaves the database untouched.
        if (oldVersion >= newVersion) {
            return;
        }

        // Each step falls through to the next one
        switch (oldVersion) {
            case 1:
                // Existing user rows get 20 in the new hour column through NOT NULL DEFAULT.
                // SQLite requires a default when it adds a NOT NULL column to a table that has
                // rows.
                db.execSQL("ALTER TABLE FITNESS_USER ADD \""
                        + FitnessUserDao.Properties.Hour.columnName + "\" INTEGER NOT NULL DEFAULT 20");
            case 2: {
                // 旧版本到该版本的升级配置
                String sql = "CREATE TABLE " + "" + "\"REMINDER_DETAIL\" (" +
                        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                        "\"HOUR\" INTEGER NOT NULL ," +
                        "\"MINUTE\" INTEGER NOT NULL ," +
                        "\"WEEKDAY\" INTEGER NOT NULL ," +
                        "\"IS_CHECKED\" INTEGER NOT NULL ," +
                        "\"COURSE_ID\" INTEGER NOT NULL ," +
                        "\"REMIND_ID\" INTEGER);";
                // A plain CREATE TABLE throws if the table already exists.
                db.execSQL(sql);
                String sql2 = "CREATE TABLE " + "" + "\"REMINDER_CLASS\" (" +
                        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                        "\"IS_CHECKED\" INTEGER NOT NULL ," +
                        "\"COURSE_ID\" INTEGER NOT NULL ," +
                        "\"HOUR\" INTEGER NOT NULL ," +
                        "\"MINUTE\" INTEGER NOT NULL );";
                db.execSQL(sql2);
            }
            // Versions above 2 reach default and run no SQL.
            default:
                break;
        }

        // Logs the thread name after every upgrade that passed the version check.
        DebugLog.logPair("doUpgrade---thread----", Thread.currentThread().getName());
    }
}
