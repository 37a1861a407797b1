package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.DayWeight;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.a.a.a.c_2;
import org.a.a.f;

public class DayWeightDao extends org.a.a.a_2 {

    public static final String TABLENAME = "DAY_WEIGHT";

    public DayWeightDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        db.a("CREATE TABLE " + "\"DAY_WEIGHT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"DATE_TIME\" INTEGER NOT NULL ," + // 2: dateTime
                "\"WEIGHT\" REAL NOT NULL );"); // 3: weight
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        String sql = "DROP TABLE IF EXISTS \"DAY_WEIGHT\"";
        db.a(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        DayWeight entity = (DayWeight) o;
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getDateTime());
        stmt.bindDouble(4, entity.getWeight());
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(c_2 stmt, Object o) {
        DayWeight entity = (DayWeight) o;
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.a(2, date.getTime());
        }
        stmt.a(3, entity.getDateTime());
        // binds the weight at column 4
        stmt.a(entity.getWeight());
    }

    /** Reads the primary key from the cursor. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final Object b(Cursor cursor) {
        DayWeight entity = new DayWeight( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : new java.util.Date(cursor.getLong(1)), // date
            cursor.getLong(2), // dateTime
            cursor.getFloat(3) // weight
        );
        return entity;
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Object a(Object o, long rowId) {
        DayWeight entity = (DayWeight) o;
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Object a(Object o) {
        DayWeight entity = (DayWeight) o;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** Properties of entity DayWeight. */
    public static class Properties {
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f Date = new f(1, java.util.Date.class, "date", false, "DATE");
        public final static f DateTime = new f(2, long.class, "dateTime", false, "DATE_TIME");
        public final static f Weight = new f(3, float.class, "weight", false, "WEIGHT");
    };

}
