/*
 * Serves course data from the sports session DAO. It also supplies each course's banner, icon,
 * name, difficulty and streak, looked up by a zero-based course index. toIndex turns a course id
 * into that index, and findCourse matches on both course id and type. The resource-array lookups
 * return an empty string on failure, while the two drawable arrays throw for indexes outside 0 to
 * 2.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.data.local.gen.SportsCourseDao;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public final class SportsCourseRepository {

    private static int[] bannerImages = new int[]{R.drawable.img_main_banner1,
            R.drawable.img_main_banner2, R.drawable.img_main_banner3};

    private static int[] selectIcons = new int[]{R.drawable.ic_select_one,
            R.drawable.ic_select_two, R.drawable.ic_select_three};


    public static int getBannerImage(int courseIndex) {
        return bannerImages[courseIndex];
    }

    public static int getSelectIcon(int index) {
        return selectIcons[index];
    }

    public static int toIndex(int id) {
        // Ids above 0 shift down by one while 0 stays 0: id 3 gives 2, and ids 1 and 0 both give
        // 0. The decrement changes only the local parameter.
        return id == 0 ? id : --id;
    }

    private static SportsCourseDao getDao() {
        // Unlike the other repositories, this one reads the sports session, not the fitness
        // session.
        return FitApplication.getInstance().getSportsSession().sportsCourseDao;
    }

    public static List<SportsCourse> loadAll() {
        return getDao().loadAll();
    }

    public static SportsCourse findCourse(int id, int type) {
        // A course must match both the type and the id; unique() returns null when none matches.
        return QueryBuilder.internalCreate(getDao()).where(SportsCourseDao.Properties.CourseType.eq(type)
                , SportsCourseDao.Properties.CourseId.eq(id)).build().unique();
    }

    public static String getCourseName(int courseIndex) {
        String name = "";
        try {
            name = FitApplication.getInstance().getResources()
                    .getStringArray(R.array.abs_course_name)[courseIndex];
        } catch (Exception e) {

        }
        return name;
    }

    public static String getCourseDifficulty(int courseIndex) {
        String difficulty = "";
        try {
            difficulty = FitApplication.getInstance().getResources()
                    .getStringArray(R.array.abs_course_difficulty)[courseIndex];
        } catch (Exception e) {

        }
        return difficulty;
    }

    /**
     * Each index reads its own preference counter, which defaults to 0. Any index other than 0, 1
     * or 2 returns 0 without reading preferences.
     */
    public static int getContinuousDays(int courseIndex) {
        int continuousDays = 0;
        switch (courseIndex) {
            case 0:
                continuousDays = PrefsManager.getInstance().getInt("KEY_FIRST_COURSE_CONTINUOUS_DAYS", 0);
                break;
            case 1:
                continuousDays = PrefsManager.getInstance().getInt("KEY_SECOND_COURSE_CONTINUOUS_DAYS", 0);
                break;
            case 2:
                continuousDays = PrefsManager.getInstance().getInt("THIRD_COURSE_CONTINUOUS_DAYS", 0);
                break;

        }

        return continuousDays;
    }

    public static List<SportsCourse> loadByType(int type) {
        return QueryBuilder.internalCreate(getDao()).where(SportsCourseDao.Properties.CourseType.eq(type), new WhereCondition[0])
                .build().list();
    }


}
