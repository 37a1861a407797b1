/*
 * Static access to reminder classes in the fitness session, plus helpers built on the latest
 * reminder. getLatestReminderTime sorts all reminders so the latest hour and minute come first,
 * then returns that pair. isReminderUpcoming compares the pair with the current clock, and
 * getLatestReminderText formats it as a 12-hour string. Course names come from a string-array
 * resource by index.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.local.gen.ReminderClassDao;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ReminderClassRepository {

    public static ReminderClassDao getDao() {
        return FitApplication.getInstance().getFitnessSession().reminderClassDao;
    }

    public static ReminderClass findById(long reminderId) {
        // Returns null when no reminder has this id.
        return QueryBuilder.internalCreate(getDao()).where(ReminderClassDao.Properties.Id.eq(reminderId)
                , new WhereCondition[0]).build().unique();
    }

    public static void updateReminder(long id, int hour, int minute,
                                      boolean isChecked, int courseId) {
        // An unknown id is ignored: nothing is written and no error is raised.
        ReminderClass reminder = findById(id);
        if (reminder != null) {
            reminder.setHour(hour);
            reminder.setIsChecked(isChecked);
            reminder.setMinute(minute);
            reminder.setCourseId(courseId);
            getDao().update(reminder);
        }
    }

    public static List<ReminderClass> loadAll() {
        return QueryBuilder.internalCreate(getDao()).build().list();
    }

    /**
     * An index out of range or a failed lookup gives an empty string.
     */
    public static String getCourseName(int courseIndex) {
        String name = "";
        try {
            name = FitApplication.getInstance().getResources()
                    .getStringArray(R.array.abs_course_name)[courseIndex];
        } catch (Exception e) {

        }
        return name;
    }


    /**
     * Returns hour and minute of the latest reminder, or null if there is none.
     */
    public static int[] getLatestReminderTime() {
        // Latest time first
        List<ReminderClass> reminders = loadAll();
        // The raw Comparator casts each element to ReminderClass. For example, reminders at 08:30,
        // 21:05 and 21:40 sort to 21:40, 21:05, 08:30.
        Collections.sort(reminders, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                ReminderClass reminder1 = (ReminderClass) o1;
                ReminderClass reminder2 = (ReminderClass) o2;
                int compareHour1 = reminder1.getHour();
                int compareMinute1 = reminder1.getMinute();


                int compareHour2 = reminder2.getHour();
                int compareMinute2 = reminder2.getMinute();

                int result = -1;

                if (compareHour1 > compareHour2) {
                    result = -1;
                } else if (compareHour1 == compareHour2) {
                    // The arguments are swapped so equal hours sort by minute, largest first; the
                    // same hour and minute compare as 0.
                    result = Integer.compare(compareMinute2, compareMinute1);

                } else {
                    result = 1;
                }

                return result;
            }
        });


        int[] reminderTime = null;
        int reminderSize = reminders.size();
        if (reminderSize > 0) {
            ReminderClass firstReminder = reminders.get(0);
            reminderTime = new int[]{firstReminder.getHour(), firstReminder.getMinute()};
        }

        return reminderTime;
    }

    public static boolean isReminderUpcoming() {
        int[] latestReminder = getLatestReminderTime();
        Calendar calendar = Calendar.getInstance();
        // Null means there are no reminders, so nothing is upcoming.
        if (latestReminder == null || latestReminder.length != 2) {
            return false;
        }

        // True only while now is strictly before the latest reminder: with a 21:40 reminder, 21:39
        // gives true and 21:40 gives false.
        return !(calendar.get(Calendar.HOUR_OF_DAY) > latestReminder[0]
                || (calendar.get(Calendar.HOUR_OF_DAY) == latestReminder[0]
                && calendar.get(Calendar.MINUTE) >= latestReminder[1]));
    }

    public static String getLatestReminderText() {
        String reminderText = null;
        int[] reminderTime = getLatestReminderTime();
        if (reminderTime == null) {
            return reminderText;
        }

        // Converts 0–23 to a 12-hour value: 0 becomes 12, 13 becomes 1, and 1 through 12 stay as
        // they are.
        String hour = String.valueOf(reminderTime[0] > 12 ? reminderTime[0] - 12
                : reminderTime[0] == 0 ? 12 : reminderTime[0]);
        String min = String.valueOf(reminderTime[1]);
        // Single digits get a leading zero, so hour 9 and minute 5 become "09" and "05".
        if (hour.length() == 1) {
            hour = "0".concat(hour);
        }

        if (min.length() == 1) {
            min = "0".concat(min);
        }


        // Hours 12–23 are PM. Hour 0, minute 5 gives "12:05AM"; 13:30 gives "01:30PM".
        String am = reminderTime[0] < 12 ? "AM" : "PM";
        reminderText = hour.concat(":").concat(min).concat(am);
        return reminderText;
    }

}
