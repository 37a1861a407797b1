package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.DayRecord;
import abs.exercise.bellyfat.workout.female.data.model.WorkoutTime;
import abs.exercise.bellyfat.workout.female.data.model.WorkoutTimeConverter;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.a.a.a.c_2;
import org.a.a.f;

public class DayRecordDao extends org.a.a.a_2 {

    public static final String TABLENAME = "DAY_RECORD";
    public DayRecordDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        db.a("CREATE TABLE " + "\"DAY_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"HOUR_LIST\" TEXT," + // 2: hourList
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 3: isFinish
                "\"IS_VITALITY\" INTEGER NOT NULL ," + // 4: isVitality
                "\"FINISH_TIMES\" INTEGER NOT NULL ," + // 5: finishTimes
                "\"CALORIES\" INTEGER NOT NULL ," + // 6: calories
                "\"TIME\" INTEGER NOT NULL );"); // 7: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        String sql = "DROP TABLE IF EXISTS \"DAY_RECORD\"";
        db.a(sql);
    }

    private final WorkoutTimeConverter workoutTimeConverter = new WorkoutTimeConverter();

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        DayRecord entity = (DayRecord) o;
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
 
        List<WorkoutTime> hourList = entity.getHourList();
        if (hourList != null) {
            stmt.bindString(3, workoutTimeConverter.convertToDatabaseValue(hourList));
        }
        stmt.bindLong(4, entity.getIsFinish() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsVitality() ? 1L: 0L);
        stmt.bindLong(6, entity.getFinishTimes());
        stmt.bindLong(7, entity.getCalories());
        stmt.bindLong(8, entity.getTime());
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(c_2 stmt, Object o) {
        DayRecord entity = (DayRecord) o;
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.a(2, date.getTime());
        }
 
        List<WorkoutTime> hourList = entity.getHourList();
        if (hourList != null) {
            stmt.a(3, workoutTimeConverter.convertToDatabaseValue(hourList));
        }
        stmt.a(4, entity.getIsFinish() ? 1L: 0L);
        stmt.a(5, entity.getIsVitality() ? 1L: 0L);
        stmt.a(6, entity.getFinishTimes());
        stmt.a(7, entity.getCalories());
        stmt.a(8, entity.getTime());
    }

    /** Reads the primary key from the cursor. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final Object b(Cursor cursor) {
        DayRecord entity = new DayRecord( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : new java.util.Date(cursor.getLong(1)), // date
            cursor.isNull(2) ? null : workoutTimeConverter.convertToEntityProperty(cursor.getString(2)), // hourList
            cursor.getShort(3) != 0, // isFinish
            cursor.getShort(4) != 0, // isVitality
            cursor.getInt(5), // finishTimes
            cursor.getInt(6), // calories
            cursor.getLong(7) // time
        );
        return entity;
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Object a(Object o, long rowId) {
        DayRecord entity = (DayRecord) o;
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Object a(Object o) {
        DayRecord entity = (DayRecord) o;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** Properties of entity DayRecord. */
    public static class Properties {
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f Date = new f(1, java.util.Date.class, "date", false, "DATE");
        public final static f HourList = new f(2, String.class, "hourList", false, "HOUR_LIST");
        public final static f IsFinish = new f(3, boolean.class, "isFinish", false, "IS_FINISH");
        public final static f IsVitality = new f(4, boolean.class, "isVitality", false, "IS_VITALITY");
        public final static f FinishTimes = new f(5, int.class, "finishTimes", false, "FINISH_TIMES");
        public final static f Calories = new f(6, int.class, "calories", false, "CALORIES");
        public final static f Time = new f(7, long.class, "time", false, "TIME");
    };

}
