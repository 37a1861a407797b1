package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.a.a.a.c_2;
import org.a.a.f;

public class CourseRecordDao extends org.a.a.a_2 {

    public static final String TABLENAME = "COURSE_RECORD";
    public CourseRecordDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        db.a("CREATE TABLE " + "\"COURSE_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"DATE_TIME\" INTEGER NOT NULL ," + // 2: dateTime
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 3: courseId
                "\"COURSE_TYPE\" INTEGER NOT NULL ," + // 4: courseType
                "\"NAME\" TEXT," + // 5: name
                "\"TIME\" INTEGER NOT NULL ," + // 6: time
                "\"CALORIES\" INTEGER NOT NULL ," + // 7: calories
                "\"IS_FINISH\" INTEGER NOT NULL );"); // 8: isFinish
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        String sql = "DROP TABLE IF EXISTS \"COURSE_RECORD\"";
        db.a(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        CourseRecord entity = (CourseRecord) o;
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
        stmt.bindLong(4, entity.getCourseId());
        stmt.bindLong(5, entity.getCourseType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getCalories());
        stmt.bindLong(9, entity.getIsFinish() ? 1L: 0L);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(c_2 stmt, Object o) {
        CourseRecord entity = (CourseRecord) o;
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
        stmt.a(4, entity.getCourseId());
        stmt.a(5, entity.getCourseType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(6, name);
        }
        stmt.a(7, entity.getTime());
        stmt.a(8, entity.getCalories());
        stmt.a(9, entity.getIsFinish() ? 1L: 0L);
    }

    /** Reads the primary key from the cursor. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final Object b(Cursor cursor) {
        CourseRecord entity = new CourseRecord( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : new java.util.Date(cursor.getLong(1)), // date
            cursor.getLong(2), // dateTime
            cursor.getLong(3), // courseId
            cursor.getLong(4), // courseType
            cursor.isNull(5) ? null : cursor.getString(5), // name
            cursor.getLong(6), // time
            cursor.getInt(7), // calories
            cursor.getShort(8) != 0 // isFinish
        );
        return entity;
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Object a(Object o, long rowId) {
        CourseRecord entity = (CourseRecord) o;
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Object a(Object o) {
        CourseRecord entity = (CourseRecord) o;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** Properties of entity CourseRecord. */
    public static class Properties {
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f Date = new f(1, java.util.Date.class, "date", false, "DATE");
        public final static f DateTime = new f(2, long.class, "dateTime", false, "DATE_TIME");
        public final static f CourseId = new f(3, long.class, "courseId", false, "COURSE_ID");
        public final static f CourseType = new f(4, long.class, "courseType", false, "COURSE_TYPE");
        public final static f Name = new f(5, String.class, "name", false, "NAME");
        public final static f Time = new f(6, long.class, "time", false, "TIME");
        public final static f Calories = new f(7, int.class, "calories", false, "CALORIES");
        public final static f IsFinish = new f(8, boolean.class, "isFinish", false, "IS_FINISH");
    };

}
