/*
 * Keeps the device's week plan in memory and rewrites its weekly time window. onCreate loads the
 * plan by the hashed Android id. It must run before loadWeekPlan or getWeekPlan, which both use
 * that cached object.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.repository.WeekPlanRepository;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.training.contract.WeekPlanContract;

import java.util.Calendar;

public final class WeekPlanInteractor implements WeekPlanContract.WeekPlanModel {

  private WeekPlan weekPlan;

  @Override public final void onCreate() {

    weekPlan =
        WeekPlanRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(FitApplication.getInstance()));
  }

  @Override public final void loadWeekPlan(int startDay_, int days_) {

    // Calendar numbers Sunday as 1, so currentDay runs from 0 (Sunday) to 6 (Saturday).
    int currentDay = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);

    // start of the current week, one day being 86400000 ms
    long today = DateHelper.startOfToday().getTime() - currentDay * 86400000L;

    long mStartTime;
    // A start day not yet reached this week falls back to the same weekday last week. For example,
    // on Wednesday (3) with startDay 5, start = Sunday + 5 days - 7 days, which is last Friday.
    if (startDay_ <= currentDay) {
      mStartTime = today + startDay_ * 86400000L;
    } else {
      mStartTime = today + startDay_ * 86400000L - 604800000L;
    }

    // The window spans 7 days (604800000 ms) and ends 1 ms before the next start.
    long mEndTime = mStartTime + 604800000L - 1;

    weekPlan.setStartTime(mStartTime);
    weekPlan.setEndTime(mEndTime);

    weekPlan.setStartDay(startDay_);
    weekPlan.setDays(days_);

    // Saving a new window clears the vitality and notify flags and raises the creation count by
    // one.
    weekPlan.setVitality(false);
    weekPlan.setNotify(false);

    weekPlan.setCreateTimes(weekPlan.getCreateTimes() + 1);

    DebugLog.logPairTagged("MakingTrainingPlansInteractor",
        "=====" + "updateWeekPlan" + "========>>>:" + weekPlan);

    WeekPlanRepository.save(weekPlan);
  }

  @Override public final WeekPlan getWeekPlan() {

    return weekPlan;
  }

  @Override public final void release() {

  }
}
