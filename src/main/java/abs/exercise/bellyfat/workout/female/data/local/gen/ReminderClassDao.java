package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.a.a.a.c_2;
import org.a.a.f;

public class ReminderClassDao extends org.a.a.a_2 {

    public static final String TABLENAME = "REMINDER_CLASS";

    public ReminderClassDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        db.a("CREATE TABLE " + "\"REMINDER_CLASS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_CHECKED\" INTEGER NOT NULL ," + // 1: isChecked
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 2: courseId
                "\"HOUR\" INTEGER NOT NULL ," + // 3: hour
                "\"MINUTE\" INTEGER NOT NULL );"); // 4: minute
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        String sql = "DROP TABLE IF EXISTS \"REMINDER_CLASS\"";
        db.a(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        ReminderClass entity = (ReminderClass) o;
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(c_2 stmt, Object o) {
        ReminderClass entity = (ReminderClass) o;
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getIsChecked() ? 1L: 0L);
        stmt.a(3, entity.getCourseId());
        stmt.a(4, entity.getHour());
        stmt.a(5, entity.getMinute());
    }

    /** Reads the primary key from the cursor. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final Object b(Cursor cursor) {
        ReminderClass entity = new ReminderClass( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.getShort(1) != 0, // isChecked
            cursor.getInt(2), // courseId
            cursor.getInt(3), // hour
            cursor.getInt(4) // minute
        );
        return entity;
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Object a(Object o, long rowId) {
        ReminderClass entity = (ReminderClass) o;
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Object a(Object o) {
        ReminderClass entity = (ReminderClass) o;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** Properties of entity ReminderClass. */
    public static class Properties {
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f IsChecked = new f(1, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static f CourseId = new f(2, int.class, "courseId", false, "COURSE_ID");
        public final static f Hour = new f(3, int.class, "hour", false, "HOUR");
        public final static f Minute = new f(4, int.class, "minute", false, "MINUTE");
    };

}
