/*
 * Maps FitnessUser profiles to FITNESS_USER rows for greenDAO's AbstractDao: bindValues copies an
 * entity's fourteen fields into an insert statement, readEntity builds or refreshes an entity from
 * a cursor row, and updateKeyAfterInsert stores the row id SQLite assigned. Height and weight are
 * stored as text, each with its own integer unit column, so no unit or number conversion happens
 * here. Six text columns are nullable; each is left unbound on write when null and read back as
 * null when NULL, while every integer column besides _id is NOT NULL. A column change has to be
 * repeated in createTable, both bind overloads, both readers and Properties.
 */
package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FitnessUserDao extends AbstractDao<FitnessUser, Long> {

    public static final String TABLENAME = "FITNESS_USER";
    /**
     * Both arguments go unchanged to AbstractDao, which holds the table configuration and session
     * used by the inherited insert and query methods.
     */
    public FitnessUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        // Fourteen columns; the trailing index comments give each column's cursor offset, and its
        // statement index in bindValues is one higher.
        db.execSQL("CREATE TABLE " + "\"FITNESS_USER\" (" + //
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
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS \"FITNESS_USER\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FitnessUser entity) {
        // Reused statements keep earlier bindings, so clearing them first makes every null text
        // field below arrive as SQL NULL instead of a previous user's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, index 1 stays unbound and the AUTOINCREMENT key assigns one.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The same null check repeats for each text field: a null value leaves its index unbound
        // and the column gets SQL NULL.
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // Integer fields have no null check and are always bound, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getGender());
 
        // Height goes in as the entity's text, with its unit bound at the next index; for example
        // "170" lands in HEIGHT and the unit value in HEIGHT_UNIT.
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(6, height);
        }
        stmt.bindLong(7, entity.getHeightUnit());
 
        // Weight follows the same pattern, text at index 8 and its unit at index 9.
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
    protected final void bindValues(DatabaseStatement stmt, FitnessUser entity) {
        // Same bindings as the SQLiteStatement overload through greenDAO's DatabaseStatement
        // wrapper; both must use the same indices and order.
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

    /** Reads the primary key from the cursor. */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column of _id; the other thirteen columns follow it in createTable
        // order.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final FitnessUser readEntity(Cursor cursor, int offset) {
        // Arguments are positional in column order, offset+0 to offset+13; since several
        // neighbours share a type, two swapped String or int reads would still compile but fill
        // the wrong fields.
        FitnessUser entity = new FitnessUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // age
            cursor.getInt(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // height
            cursor.getInt(offset + 6), // heightUnit
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // weight
            cursor.getInt(offset + 8), // weightUnit
            cursor.getInt(offset + 9), // level
            cursor.getInt(offset + 10), // growth
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // icon
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // description
            cursor.getInt(offset + 13) // hour
        );
        return entity;
    }

    /** Reads the cursor into the given entity. */
    @Override
    public final void readEntity(Cursor cursor, FitnessUser entity, int offset) {
        // Refills an existing entity from the row, with each text column set to null when NULL and
        // each integer column read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAge(cursor.getInt(offset + 3));
        entity.setGender(cursor.getInt(offset + 4));
        entity.setHeight(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeightUnit(cursor.getInt(offset + 6));
        entity.setWeight(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWeightUnit(cursor.getInt(offset + 8));
        entity.setLevel(cursor.getInt(offset + 9));
        entity.setGrowth(cursor.getInt(offset + 10));
        entity.setIcon(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHour(cursor.getInt(offset + 13));
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(FitnessUser entity, long rowId) {
        // For example, an insert with a null id that SQLite numbers as row 1 sets the entity's id
        // to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Long getKey(FitnessUser entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    /**
     * True once an id has been assigned, by the caller or by updateKeyAfterInsert.
     */
    @Override
    public final boolean hasKey(FitnessUser entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write keys and loaded values back into existing entities
     * through setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity FitnessUser. */
    public static class Properties {
        /**
         * Ordinals 0 to 13 match the cursor offsets; Height and Weight are String like their TEXT
         * columns, so query conditions on them compare text, where "100" sorts before "90".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Age = new Property(3, int.class, "age", false, "AGE");
        public final static Property Gender = new Property(4, int.class, "gender", false, "GENDER");
        public final static Property Height = new Property(5, String.class, "height", false, "HEIGHT");
        public final static Property HeightUnit = new Property(6, int.class, "heightUnit", false, "HEIGHT_UNIT");
        public final static Property Weight = new Property(7, String.class, "weight", false, "WEIGHT");
        public final static Property WeightUnit = new Property(8, int.class, "weightUnit", false, "WEIGHT_UNIT");
        public final static Property Level = new Property(9, int.class, "level", false, "LEVEL");
        public final static Property Growth = new Property(10, int.class, "growth", false, "GROWTH");
        public final static Property Icon = new Property(11, String.class, "icon", false, "ICON");
        public final static Property Description = new Property(12, String.class, "description", false, "DESCRIPTION");
        public final static Property Hour = new Property(13, int.class, "hour", false, "HOUR");
    };

}
