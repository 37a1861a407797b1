package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.SportsItem;
import abs.exercise.bellyfat.workout.female.data.model.SportsItemConverter;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

public class SportsCourseDao extends AbstractDao<SportsCourse, Long> {

    public static final String TABLENAME = "SPORTS_COURSE";

    public SportsCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        db.execSQL("CREATE TABLE " + "\"SPORTS_COURSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 1: courseId
                "\"DIFFICULTY\" INTEGER NOT NULL ," + // 2: difficulty
                "\"IMAGE_PATH\" TEXT," + // 3: imagePath
                "\"NAME\" TEXT," + // 4: name
                "\"CALORIES\" INTEGER NOT NULL ," + // 5: calories
                "\"EXERCISE\" TEXT," + // 6: exercise
                "\"COURSE_TIME\" INTEGER NOT NULL ," + // 7: courseTime
                "\"COURSE_TYPE\" INTEGER NOT NULL );"); // 8: courseType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS \"SPORTS_COURSE\"";
        db.execSQL(sql);
    }

    private final SportsItemConverter exerciseConverter = new SportsItemConverter();

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportsCourse entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getDifficulty());
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(4, imagePath);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getCalories());
 
        List<SportsItem> exercise = entity.getExercise();
        if (exercise != null) {
            stmt.bindString(7, exerciseConverter.convertToDatabaseValue(exercise));
        }
        stmt.bindLong(8, entity.getCourseTime());
        stmt.bindLong(9, entity.getCourseType());
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SportsCourse entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getDifficulty());
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(4, imagePath);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getCalories());
 
        List<SportsItem> exercise = entity.getExercise();
        if (exercise != null) {
            stmt.bindString(7, exerciseConverter.convertToDatabaseValue(exercise));
        }
        stmt.bindLong(8, entity.getCourseTime());
        stmt.bindLong(9, entity.getCourseType());
    }

    /** Reads the primary key from the cursor. */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the cursor. */
    @Override
    public final SportsCourse readEntity(Cursor cursor, int offset) {
        SportsCourse entity = new SportsCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // courseId
            cursor.getInt(offset + 2), // difficulty
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imagePath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getInt(offset + 5), // calories
            cursor.isNull(offset + 6) ? null : exerciseConverter.convertToEntityProperty(cursor.getString(offset + 6)), // exercise
            cursor.getLong(offset + 7), // courseTime
            cursor.getInt(offset + 8) // courseType
        );
        return entity;
    }

    /** Reads the cursor into the given entity. */
    @Override
    public final void readEntity(Cursor cursor, SportsCourse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.getInt(offset + 1));
        entity.setDifficulty(cursor.getInt(offset + 2));
        entity.setImagePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCalories(cursor.getInt(offset + 5));
        entity.setExercise(cursor.isNull(offset + 6) ? null : exerciseConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setCourseTime(cursor.getLong(offset + 7));
        entity.setCourseType(cursor.getInt(offset + 8));
    }
    
    /** Stores the inserted row id as the entity's key. */
    @Override
    protected final Long updateKeyAfterInsert(SportsCourse entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null without an entity. */
    @Override
    public final Long getKey(SportsCourse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(SportsCourse entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity SportsCourse. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, int.class, "courseId", false, "COURSE_ID");
        public final static Property Difficulty = new Property(2, int.class, "difficulty", false, "DIFFICULTY");
        public final static Property ImagePath = new Property(3, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Calories = new Property(5, int.class, "calories", false, "CALORIES");
        public final static Property Exercise = new Property(6, String.class, "exercise", false, "EXERCISE");
        public final static Property CourseTime = new Property(7, long.class, "courseTime", false, "COURSE_TIME");
        public final static Property CourseType = new Property(8, int.class, "courseType", false, "COURSE_TYPE");
    };

}
