package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WeekPlanDao extends AbstractDao<WeekPlan, Long> {

    public static final String TABLENAME = "WEEK_PLAN";

    public WeekPlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        db.execSQL("CREATE TABLE " + "\"WEEK_PLAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"START_TIME\" INTEGER NOT NULL ," + // 1: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 2: endTime
                "\"IS_NOTIFY\" INTEGER NOT NULL ," + // 3: isNotify
                "\"START_DAY\" INTEGER NOT NULL ," + // 4: startDay
                "\"DAYS\" INTEGER NOT NULL ," + // 5: days
                "\"IS_VITALITY\" INTEGER NOT NULL ," + // 6: isVitality
                "\"CREATE_TIMES\" INTEGER NOT NULL ," + // 7: createTimes
                "\"FINISH_TIMES\" INTEGER NOT NULL ," + // 8: finishTimes
                "\"DEVICE_ID\" TEXT);"); // 9: deviceId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS \"WEEK_PLAN\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeekPlan entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getIsNotify() ? 1L: 0L);
        stmt.bindLong(5, entity.getStartDay());
        stmt.bindLong(6, entity.getDays());
        stmt.bindLong(7, entity.getIsVitality() ? 1L: 0L);
        stmt.bindLong(8, entity.getCreateTimes());
        stmt.bindLong(9, entity.getFinishTimes());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(10, deviceId);
        }
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WeekPlan entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getIsNotify() ? 1L: 0L);
        stmt.bindLong(5, entity.getStartDay());
        stmt.bindLong(6, entity.getDays());
        stmt.bindLong(7, entity.getIsVitality() ? 1L: 0L);
        stmt.bindLong(8, entity.getCreateTimes());
        stmt.bindLong(9, entity.getFinishTimes());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(10, deviceId);
        }
    }

    /** Reads the primary key from the cursor. */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final WeekPlan readEntity(Cursor cursor, int offset) {
        WeekPlan entity = new WeekPlan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // startTime
            cursor.getLong(offset + 2), // endTime
            cursor.getShort(offset + 3) != 0, // isNotify
            cursor.getInt(offset + 4), // startDay
            cursor.getInt(offset + 5), // days
            cursor.getShort(offset + 6) != 0, // isVitality
            cursor.getLong(offset + 7), // createTimes
            cursor.getLong(offset + 8), // finishTimes
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // deviceId
        );
        return entity;
    }

    /** Reads the cursor into the given entity. */
    @Override
    public final void readEntity(Cursor cursor, WeekPlan entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartTime(cursor.getLong(offset + 1));
        entity.setEndTime(cursor.getLong(offset + 2));
        entity.setIsNotify(cursor.getShort(offset + 3) != 0);
        entity.setStartDay(cursor.getInt(offset + 4));
        entity.setDays(cursor.getInt(offset + 5));
        entity.setIsVitality(cursor.getShort(offset + 6) != 0);
        entity.setCreateTimes(cursor.getLong(offset + 7));
        entity.setFinishTimes(cursor.getLong(offset + 8));
        entity.setDeviceId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(WeekPlan entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Long getKey(WeekPlan entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(WeekPlan entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity WeekPlan. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StartTime = new Property(1, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(2, long.class, "endTime", false, "END_TIME");
        public final static Property IsNotify = new Property(3, boolean.class, "isNotify", false, "IS_NOTIFY");
        public final static Property StartDay = new Property(4, int.class, "startDay", false, "START_DAY");
        public final static Property Days = new Property(5, int.class, "days", false, "DAYS");
        public final static Property IsVitality = new Property(6, boolean.class, "isVitality", false, "IS_VITALITY");
        public final static Property CreateTimes = new Property(7, long.class, "createTimes", false, "CREATE_TIMES");
        public final static Property FinishTimes = new Property(8, long.class, "finishTimes", false, "FINISH_TIMES");
        public final static Property DeviceId = new Property(9, String.class, "deviceId", false, "DEVICE_ID");
    };

}
