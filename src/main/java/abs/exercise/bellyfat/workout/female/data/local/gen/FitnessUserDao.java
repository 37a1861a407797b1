package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.a.a.a.c_2;
import org.a.a.f;

public class FitnessUserDao extends org.a.a.a_2 {

    public static final String TABLENAME = "FITNESS_USER";
    public FitnessUserDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db) {
        db.a("CREATE TABLE " + "\"FITNESS_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"NAME\" TEXT," + // 2: name
                "\"AGE\" INTEGER NOT NULL ," + // 3: age
                "\"GENDER\" INTEGER NOT NULL ," + // 4: gender
                "\"HEIGHT\" TEXT," + // 5: height
                "\"HEIGHT_UNIT\" INTEGER NOT NULL ," + // 6: heightUnit
                "\"WEIGHT\" TEXT," + // 7: weight
                "\"WEIGHT_UNIT\" INTEGER NOT NULL ," + // 8: weightUnit
                "\"LEVEL\" INTEGER NOT NULL ," + // 9: level
                "\"GROWTH\" INTEGER NOT NULL ," + // 10: growth
                "\"ICON\" TEXT," + // 11: icon
                "\"DESCRIPTION\" TEXT," + // 12: description
                "\"HOUR\" INTEGER NOT NULL );"); // 13: hour
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db) {
        String sql = "DROP TABLE IF EXISTS \"FITNESS_USER\"";
        db.a(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object o) {
        FitnessUser entity = (FitnessUser) o;
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getGender());
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(6, height);
        }
        stmt.bindLong(7, entity.getHeightUnit());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(8, weight);
        }
        stmt.bindLong(9, entity.getWeightUnit());
        stmt.bindLong(10, entity.getLevel());
        stmt.bindLong(11, entity.getGrowth());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(12, icon);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(13, description);
        }
        stmt.bindLong(14, entity.getHour());
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(c_2 stmt, Object o) {
        FitnessUser entity = (FitnessUser) o;
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.a(2, deviceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(3, name);
        }
        stmt.a(4, entity.getAge());
        stmt.a(5, entity.getGender());
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.a(6, height);
        }
        stmt.a(7, entity.getHeightUnit());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.a(8, weight);
        }
        stmt.a(9, entity.getWeightUnit());
        stmt.a(10, entity.getLevel());
        stmt.a(11, entity.getGrowth());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.a(12, icon);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.a(13, description);
        }
        stmt.a(14, entity.getHour());
    }

    /** Reads the primary key from the cursor. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final Object b(Cursor cursor) {
        FitnessUser entity = new FitnessUser( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : cursor.getString(1), // deviceId
            cursor.isNull(2) ? null : cursor.getString(2), // name
            cursor.getInt(3), // age
            cursor.getInt(4), // gender
            cursor.isNull(5) ? null : cursor.getString(5), // height
            cursor.getInt(6), // heightUnit
            cursor.isNull(7) ? null : cursor.getString(7), // weight
            cursor.getInt(8), // weightUnit
            cursor.getInt(9), // level
            cursor.getInt(10), // growth
            cursor.isNull(11) ? null : cursor.getString(11), // icon
            cursor.isNull(12) ? null : cursor.getString(12), // description
            cursor.getInt(13) // hour
        );
        return entity;
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Object a(Object o, long rowId) {
        FitnessUser entity = (FitnessUser) o;
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Object a(Object o) {
        FitnessUser entity = (FitnessUser) o;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** Properties of entity FitnessUser. */
    public static class Properties {
        public final static f Id = new f(0, Long.class, "id", true, "_id");
        public final static f DeviceId = new f(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static f Name = new f(2, String.class, "name", false, "NAME");
        public final static f Age = new f(3, int.class, "age", false, "AGE");
        public final static f Gender = new f(4, int.class, "gender", false, "GENDER");
        public final static f Height = new f(5, String.class, "height", false, "HEIGHT");
        public final static f HeightUnit = new f(6, int.class, "heightUnit", false, "HEIGHT_UNIT");
        public final static f Weight = new f(7, String.class, "weight", false, "WEIGHT");
        public final static f WeightUnit = new f(8, int.class, "weightUnit", false, "WEIGHT_UNIT");
        public final static f Level = new f(9, int.class, "level", false, "LEVEL");
        public final static f Growth = new f(10, int.class, "growth", false, "GROWTH");
        public final static f Icon = new f(11, String.class, "icon", false, "ICON");
        public final static f Description = new f(12, String.class, "description", false, "DESCRIPTION");
        public final static f Hour = new f(13, int.class, "hour", false, "HOUR");
    };

}
