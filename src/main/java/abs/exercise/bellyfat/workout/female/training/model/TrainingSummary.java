/*
 * Mutable bag of aggregated training figures: counts and times mostly as display strings, plus the
 * course records and a per-day time list. toString prints every field for logging.
 */
package abs.exercise.bellyfat.workout.female.training.model;

import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;

import java.util.List;

/**
 * Training Summary
 */
public final class TrainingSummary {
  public boolean isTodayFirst;
  public String totalDays;
  public String currentDayTime;
  public String currentDayKca;
  /**
   * Both streak fields start at "0", so a summary built with no records still prints a number.
   */
  public String continuousDays = "0";
  public String continuousMaxDays = "0";
  public int startDay;
  public int weekDays;

  public List<CourseRecord> courseRecords;
  public List<Long> weekDaysTime;

  @Override
  public String toString() {
    // Lists print through their own toString, and a null list or string prints as "null".
    return "TrainingSummary{" +
        "isTodayFirst=" + isTodayFirst +
        ", totalDays='" + totalDays + '\'' +
        ", currentDayTime='" + currentDayTime + '\'' +
        ", currentDayKca='" + currentDayKca + '\'' +
        ", continuousDays='" + continuousDays + '\'' +
        ", continuousMaxDays='" + continuousMaxDays + '\'' +
        ", startDay=" + startDay +
        ", weekDays=" + weekDays +
        ", courseRecords=" + courseRecords +
        ", weekDaysTime=" + weekDaysTime +
        '}';
  }
}
