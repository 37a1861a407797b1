/*
 * Turns all stored course records and the device's week plan into a TrainingSummary. The summary
 * holds totals over every record, the number of distinct finished days, and the finished record
 * for each of the seven days of the current plan week. buildWeekStats first fills a map keyed by
 * DateHelper.formatDate, then the week loop looks each day up by the same key. getProgressText
 * turns a zero-based day count into a week/day string.
 */
package abs.exercise.bellyfat.workout.female.training.util;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.WeekPlanRepository;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the progress statistics from the stored course records and the week plan.
 */
public final class ProgressStats {

    /**
     * Gathers total stats and the per-day record/date for the current plan week.
     * {@code continuousDays}/{@code continuousMaxDays} are passed through as strings.
     */
    public static TrainingSummary buildWeekStats(int continuousDays, int continuousMaxDays) {
        // Get all records from database
        List<CourseRecord> courseRecords = CourseRecordRepository.loadAll();

        // Get user week plan
        WeekPlan plan = WeekPlanRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(FitApplication.getInstance()));
        int weekDays = plan.getDays();
        int startDay = plan.getStartDay();

        // Process records
        long calories = 0L;
        long duration = 0L;
        // Keyed by formatted date, so a later finished record on the same date replaces the
        // earlier one and each date appears once.
        Map<String, CourseRecord> recordsDictionary = new LinkedHashMap<>();

        for (int i = 0; i < courseRecords.size(); i++) {
            CourseRecord record = courseRecords.get(i);

            // Only finished records enter the map, but the calorie and time totals below also
            // include unfinished ones.
            if (record.getIsFinish()) {
                recordsDictionary.put(DateHelper.formatDate(record.getDate()), record);
            }

            duration += record.getTime();
            calories += record.getCalories();
        }

        TrainingSummary pageData = new TrainingSummary();
        // Counts distinct dates with at least one finished record, not the number of records.
        pageData.totalDays = String.valueOf(recordsDictionary.size());
        pageData.currentDayKca = String.valueOf(calories);
        // Stored time is treated as milliseconds and cut to whole minutes, e.g. 150000 ms gives 2.
        pageData.currentDayTime = String.valueOf((int) (duration / 60 / 1000));


        // Calculate week start date in calendar days (a day with a clock change is not 24 hours)
        int todayWeekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        Calendar day = Calendar.getInstance();
        day.setTime(DateHelper.startOfToday());
        // DAY_OF_WEEK minus 1 gives Sunday 0 to Saturday 6, and startDay is compared on that
        // scale. With startDay 1 on a Wednesday (3), the step is 1-3 = -2 days, back to Monday.
        // With startDay 5, it is 5-3-7 = -5, back to the previous Friday.
        day.add(Calendar.DAY_OF_YEAR, startDay > todayWeekDay ? startDay - todayWeekDay - 7 : startDay - todayWeekDay);

        List<Long> timeList = new ArrayList<>();
        List<CourseRecord> weekCourseRecords = new ArrayList<>();
        // Always yields seven aligned entries: a null record marks a day with no finished record,
        // and timeList holds that day's local midnight.
        for (int j = 0; j < 7; j++) {
            long date = day.getTimeInMillis();
            weekCourseRecords.add(recordsDictionary.get(DateHelper.formatDate(new Date(date))));
            timeList.add(date);
            day.add(Calendar.DAY_OF_YEAR, 1);
        }

        pageData.startDay = startDay;
        pageData.weekDays = weekDays;
        pageData.courseRecords = weekCourseRecords;
        pageData.weekDaysTime = timeList;

        pageData.continuousDays = String.valueOf(continuousDays);
        pageData.continuousMaxDays = String.valueOf(continuousMaxDays);

        DebugLog.logObject(pageData);

        return pageData;
    }

    /** Week and day progress string for the completion screen. */
    public static String getProgressText(int trainingProgress) {
        // Zero-based: 0 gives week 1 day 1, and 9 gives week 2 day 3.
        int week = trainingProgress / 7 + 1;
        int day = trainingProgress % 7 + 1;
        FitApplication app = FitApplication.getInstance();
        return app.getString(R.string.complete_completion_progress, week, day);
    }

}
