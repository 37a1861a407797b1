/*
 * Maps DayRecord objects to DAY_RECORD rows for greenDAO's AbstractDao: bindValues writes an
 * entity into an insert statement, readEntity builds or refreshes one from a cursor row, and
 * updateKeyAfterInsert stores the row id SQLite assigned. The entity's list of WorkoutTime values
 * has no SQL type, so one WorkoutTimeConverter instance turns it into HOUR_LIST text on the way in
 * and parses that text back on the way out. Dates are epoch milliseconds, the two flags are 1 or
 * 0, and the column order in createTable is repeated by every bind, every read and the Properties
 * ordinals.
 */
package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.DayRecord;
import abs.exercise.bellyfat.workout.female.data.model.WorkoutTime;
import abs.exercise.bellyfat.workout.female.data.model.WorkoutTimeConverter;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DayRecordDao extends AbstractDao<DayRecord, Long> {

    public static final String TABLENAME = "DAY_RECORD";
    public DayRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        // HOUR_LIST is TEXT because it holds the converter's string form of the list; it and DATE
        // may be NULL, while every other non-key column is NOT NULL.
        db.execSQL("CREATE TABLE " + "\"DAY_RECORD\" (" + //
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
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS \"DAY_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * One instance shared by all bind and read calls on this DAO; the static table methods do not
     * use it.
     */
    private final WorkoutTimeConverter workoutTimeConverter = new WorkoutTimeConverter();

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DayRecord entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's id, date or
        // list text into a row whose field here is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Left unbound when null, so the AUTOINCREMENT key supplies the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Epoch milliseconds, e.g. a Date at 1000 ms is stored as 1000.
            stmt.bindLong(2, date.getTime());
        }
 
        List<WorkoutTime> hourList = entity.getHourList();
        if (hourList != null) {
            // Only a non-null list reaches the converter; a null list leaves index 3 as SQL NULL,
            // while an empty list is still converted and stored as the string the converter
            // returns for it.
            stmt.bindString(3, workoutTimeConverter.convertToDatabaseValue(hourList));
        }
        // Each flag is stored as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getIsFinish() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsVitality() ? 1L: 0L);
        stmt.bindLong(6, entity.getFinishTimes());
        stmt.bindLong(7, entity.getCalories());
        stmt.bindLong(8, entity.getTime());
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DayRecord entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement wrapper; the
        // two must bind the same values at the same indices.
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

    /** Reads the primary key from the cursor. */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column of _id; the seven other columns follow it in createTable
        // order.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final DayRecord readEntity(Cursor cursor, int offset) {
        // A NULL HOUR_LIST gives a null list without calling the converter; any non-null text goes
        // to convertToEntityProperty, so how stored text is parsed is decided there.
        DayRecord entity = new DayRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : workoutTimeConverter.convertToEntityProperty(cursor.getString(offset + 2)), // hourList
            cursor.getShort(offset + 3) != 0, // isFinish
            cursor.getShort(offset + 4) != 0, // isVitality
            cursor.getInt(offset + 5), // finishTimes
            cursor.getInt(offset + 6), // calories
            cursor.getLong(offset + 7) // time
        );
        return entity;
    }

    /** Reads the cursor into the given entity. */
    @Override
    public final void readEntity(Cursor cursor, DayRecord entity, int offset) {
        // Refills an existing entity field by field, using the same null, converter and flag rules
        // as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setHourList(cursor.isNull(offset + 2) ? null : workoutTimeConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setIsFinish(cursor.getShort(offset + 3) != 0);
        entity.setIsVitality(cursor.getShort(offset + 4) != 0);
        entity.setFinishTimes(cursor.getInt(offset + 5));
        entity.setCalories(cursor.getInt(offset + 6));
        entity.setTime(cursor.getLong(offset + 7));
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(DayRecord entity, long rowId) {
        // For example, a row SQLite numbers 12 sets the entity's id to 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Long getKey(DayRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    /**
     * True once an id exists, whether set by the caller or by updateKeyAfterInsert.
     */
    @Override
    public final boolean hasKey(DayRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Lets the base class write keys and loaded values back into existing entities through their
     * setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity DayRecord. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        /**
         * Typed String because the column holds the converter's text, not the List the entity
         * field uses, so query conditions on it compare against that text.
         */
        public final static Property HourList = new Property(2, String.class, "hourList", false, "HOUR_LIST");
        public final static Property IsFinish = new Property(3, boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property IsVitality = new Property(4, boolean.class, "isVitality", false, "IS_VITALITY");
        public final static Property FinishTimes = new Property(5, int.class, "finishTimes", false, "FINISH_TIMES");
        public final static Property Calories = new Property(6, int.class, "calories", false, "CALORIES");
        public final static Property Time = new Property(7, long.class, "time", false, "TIME");
    };

}
