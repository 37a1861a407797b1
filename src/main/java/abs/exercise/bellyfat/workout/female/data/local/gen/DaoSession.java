/*
 * Holds one DAO per entity for a single unit of work, built from the config map that DaoMaster
 * prepares. The constructor clones each shared DaoConfig before giving it an identity scope of the
 * requested type, so sessions do not share cached entities through the master's map. It then
 * builds each DAO around its own copy of the config. Each DAO is registered under its entity
 * class, so the generic session calls find it, and is also exposed as a public final field for
 * direct use.
 */
package abs.exercise.bellyfat.workout.female.data.local.gen;

import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.DayRecord;
import abs.exercise.bellyfat.workout.female.data.model.DayWeight;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.Reminder;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public final class DaoSession extends AbstractDaoSession {
    /**
     * Set once in the constructor and read directly by callers; there are no getters.
     */
    public final CourseRecordDao courseRecordDao;
    public final DayRecordDao dayRecordDao;
    public final DayWeightDao dayWeightDao;
    public final FitnessUserDao fitnessUserDao;
    public final ReminderDao reminderDao;
    public final ReminderClassDao reminderClassDao;
    public final ReminderDetailDao reminderDetailDao;
    public final SportsActionDao sportsActionDao;
    public final SportsCourseDao sportsCourseDao;
    public final VitalityRecordDao vitalityRecordDao;
    public final WeekPlanDao weekPlanDao;
    /**
     * These are per-session copies of the master's configs, and each carries this session's
     * identity scope, so entity caches live only as long as the session.
     */
    private final DaoConfig courseRecordDaoConfig;
    private final DaoConfig dayRecordDaoConfig;
    private final DaoConfig dayWeightDaoConfig;
    private final DaoConfig fitnessUserDaoConfig;
    private final DaoConfig reminderDaoConfig;
    private final DaoConfig reminderClassDaoConfig;
    private final DaoConfig reminderDetailDaoConfig;
    private final DaoConfig sportsActionDaoConfig;
    private final DaoConfig sportsCourseDaoConfig;
    private final DaoConfig vitalityRecordDaoConfig;
    private final DaoConfig weekPlanDaoConfig;

    /**
     * map must hold an entry for every DAO class read below, otherwise get returns null and the
     * clone call throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(db);
        // Cloning comes before initIdentityScope so the scope is attached to this session's copy
        // and not to the config in DaoMaster that later sessions also clone. With
        // IdentityScopeType.Session each DAO gets its own cache; with None no cache is made.
        this.courseRecordDaoConfig = map.get(CourseRecordDao.class).clone();
        this.courseRecordDaoConfig.initIdentityScope(type);
        this.dayRecordDaoConfig = map.get(DayRecordDao.class).clone();
        this.dayRecordDaoConfig.initIdentityScope(type);
        this.dayWeightDaoConfig = map.get(DayWeightDao.class).clone();
        this.dayWeightDaoConfig.initIdentityScope(type);
        this.fitnessUserDaoConfig = map.get(FitnessUserDao.class).clone();
        this.fitnessUserDaoConfig.initIdentityScope(type);
        this.reminderDaoConfig = map.get(ReminderDao.class).clone();
        this.reminderDaoConfig.initIdentityScope(type);
        this.reminderClassDaoConfig = map.get(ReminderClassDao.class).clone();
        this.reminderClassDaoConfig.initIdentityScope(type);
        this.reminderDetailDaoConfig = map.get(ReminderDetailDao.class).clone();
        this.reminderDetailDaoConfig.initIdentityScope(type);
        this.sportsActionDaoConfig = map.get(SportsActionDao.class).clone();
        this.sportsActionDaoConfig.initIdentityScope(type);
        this.sportsCourseDaoConfig = map.get(SportsCourseDao.class).clone();
        this.sportsCourseDaoConfig.initIdentityScope(type);
        this.vitalityRecordDaoConfig = map.get(VitalityRecordDao.class).clone();
        this.vitalityRecordDaoConfig.initIdentityScope(type);
        this.weekPlanDaoConfig = map.get(WeekPlanDao.class).clone();
        this.weekPlanDaoConfig.initIdentityScope(type);
        // The DAOs are built only after every config has its scope, because each DAO takes the
        // identity scope from its config when it is constructed; passing this lets each DAO reach
        // its session.
        this.courseRecordDao = new CourseRecordDao(this.courseRecordDaoConfig, this);
        this.dayRecordDao = new DayRecordDao(this.dayRecordDaoConfig, this);
        this.dayWeightDao = new DayWeightDao(this.dayWeightDaoConfig, this);
        this.fitnessUserDao = new FitnessUserDao(this.fitnessUserDaoConfig, this);
        this.reminderDao = new ReminderDao(this.reminderDaoConfig, this);
        this.reminderClassDao = new ReminderClassDao(this.reminderClassDaoConfig, this);
        this.reminderDetailDao = new ReminderDetailDao(this.reminderDetailDaoConfig, this);
        this.sportsActionDao = new SportsActionDao(this.sportsActionDaoConfig, this);
        this.sportsCourseDao = new SportsCourseDao(this.sportsCourseDaoConfig, this);
        this.vitalityRecordDao = new VitalityRecordDao(this.vitalityRecordDaoConfig, this);
        this.weekPlanDao = new WeekPlanDao(this.weekPlanDaoConfig, this);
        // Maps each entity class to its DAO; AbstractDaoSession routes generic calls such as
        // insert(entity) or load(Class, key) through this map, so an entity left out here fails
        // those calls.
        registerDao(CourseRecord.class, this.courseRecordDao);
        registerDao(DayRecord.class, this.dayRecordDao);
        registerDao(DayWeight.class, this.dayWeightDao);
        registerDao(FitnessUser.class, this.fitnessUserDao);
        registerDao(Reminder.class, this.reminderDao);
        registerDao(ReminderClass.class, this.reminderClassDao);
        registerDao(ReminderDetail.class, this.reminderDetailDao);
        registerDao(SportsAction.class, this.sportsActionDao);
        registerDao(SportsCourse.class, this.sportsCourseDao);
        registerDao(VitalityRecord.class, this.vitalityRecordDao);
        registerDao(WeekPlan.class, this.weekPlanDao);
    }
}
