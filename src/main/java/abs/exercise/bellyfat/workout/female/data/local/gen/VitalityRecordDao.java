package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VitalityRecordDao extends AbstractDao<VitalityRecord, Long> {

    public static final String TABLENAME = "VITALITY_RECORD";

    public VitalityRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        db.execSQL("CREATE TABLE " + "\"VITALITY_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"GROWTH\" INTEGER NOT NULL ," + // 3: growth
                "\"TITLE\" TEXT);"); // 4: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS \"VITALITY_RECORD\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VitalityRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getGrowth());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VitalityRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getGrowth());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    /** Reads the primary key from the cursor. */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final VitalityRecord readEntity(Cursor cursor, int offset) {
        VitalityRecord entity = new VitalityRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.getLong(offset + 2), // time
            cursor.getInt(offset + 3), // growth
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // title
        );
        return entity;
    }

    /** Reads the cursor into the given entity. */
    @Override
    public final void readEntity(Cursor cursor, VitalityRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setGrowth(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(VitalityRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Long getKey(VitalityRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(VitalityRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity VitalityRecord. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Growth = new Property(3, int.class, "growth", false, "GROWTH");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
    };

}
