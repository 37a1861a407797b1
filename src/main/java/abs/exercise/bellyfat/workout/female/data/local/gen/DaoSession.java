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

import org.a.a.b.d_2;
import org.a.a.c_2;

public final class DaoSession extends c_2 {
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
    private final org.a.a.c.a_2 courseRecordDaoConfig;
    private final org.a.a.c.a_2 dayRecordDaoConfig;
    private final org.a.a.c.a_2 dayWeightDaoConfig;
    private final org.a.a.c.a_2 fitnessUserDaoConfig;
    private final org.a.a.c.a_2 reminderDaoConfig;
    private final org.a.a.c.a_2 reminderClassDaoConfig;
    private final org.a.a.c.a_2 reminderDetailDaoConfig;
    private final org.a.a.c.a_2 sportsActionDaoConfig;
    private final org.a.a.c.a_2 sportsCourseDaoConfig;
    private final org.a.a.c.a_2 vitalityRecordDaoConfig;
    private final org.a.a.c.a_2 weekPlanDaoConfig;

    public DaoSession(org.a.a.a.a_2 db, d_2 type, Map<Class<? extends org.a.a.a_2<?, ?>>, org.a.a.c.a_2> map) {
        super(db);
        this.courseRecordDaoConfig = map.get(CourseRecordDao.class).a();
        this.courseRecordDaoConfig.a(type);
        this.dayRecordDaoConfig = map.get(DayRecordDao.class).a();
        this.dayRecordDaoConfig.a(type);
        this.dayWeightDaoConfig = map.get(DayWeightDao.class).a();
        this.dayWeightDaoConfig.a(type);
        this.fitnessUserDaoConfig = map.get(FitnessUserDao.class).a();
        this.fitnessUserDaoConfig.a(type);
        this.reminderDaoConfig = map.get(ReminderDao.class).a();
        this.reminderDaoConfig.a(type);
        this.reminderClassDaoConfig = map.get(ReminderClassDao.class).a();
        this.reminderClassDaoConfig.a(type);
        this.reminderDetailDaoConfig = map.get(ReminderDetailDao.class).a();
        this.reminderDetailDaoConfig.a(type);
        this.sportsActionDaoConfig = map.get(SportsActionDao.class).a();
        this.sportsActionDaoConfig.a(type);
        this.sportsCourseDaoConfig = map.get(SportsCourseDao.class).a();
        this.sportsCourseDaoConfig.a(type);
        this.vitalityRecordDaoConfig = map.get(VitalityRecordDao.class).a();
        this.vitalityRecordDaoConfig.a(type);
        this.weekPlanDaoConfig = map.get(WeekPlanDao.class).a();
        this.weekPlanDaoConfig.a(type);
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
        a(CourseRecord.class, this.courseRecordDao);
        a(DayRecord.class, this.dayRecordDao);
        a(DayWeight.class, this.dayWeightDao);
        a(FitnessUser.class, this.fitnessUserDao);
        a(Reminder.class, this.reminderDao);
        a(ReminderClass.class, this.reminderClassDao);
        a(ReminderDetail.class, this.reminderDetailDao);
        a(SportsAction.class, this.sportsActionDao);
        a(SportsCourse.class, this.sportsCourseDao);
        a(VitalityRecord.class, this.vitalityRecordDao);
        a(WeekPlan.class, this.weekPlanDao);
    }
}
