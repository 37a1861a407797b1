/*
 * Builds the workout home list. Position 0 shows today's summary, position 1 the weekly plan,
 * position 2 a my-training strip only when myCourses is non-empty, and every remaining position
 * shows one course from courses. getHeaderCount, getItemCount and getItemViewType each derive the
 * header count from myCourses in the same way, and course rows map to courses at position minus
 * that count. Callers fill the public fields, including summary, and then notify the adapter;
 * binding reads those fields directly.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.training.holder.TrainCategoryViewHolder;
import abs.exercise.bellyfat.workout.female.training.holder.WorkoutMyTrainingViewHolder;
import abs.exercise.bellyfat.workout.female.training.holder.WorkoutPlanViewHolder;
import abs.exercise.bellyfat.workout.female.training.holder.WorkoutSummaryViewHolder;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;
import abs.exercise.bellyfat.workout.female.util.IconPaths;
import abs.exercise.bellyfat.workout.female.view.RoundedBitmapDrawable;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

// View types: 247 = summary, 258 = weekly plan, 33 = my training, 601 = course
public final class WorkoutAdapter extends BaseRecyclerAdapter {

    /**
     * Callback handed to the my-training strip's holder on each bind of that row.
     */
    public interface ItemClickListener {
        void onItemClick(View view, SportsCourse sportsCourse);
    }

    // all courses
    public List<SportsCourse> courses;
    // my courses
    public List<SportsCourse> myCourses;
    // item click listener
    public ItemClickListener listener;
    // course plan summary
    public TrainingSummary summary;

    /**
     * Two fixed rows plus one for the my-training strip. Example: myCourses with 3 entries gives
     * 3; a null or empty myCourses gives 2.
     */
    public final int getHeaderCount() {
        int headerCount;
        if (myCourses != null && myCourses.size() != 0) {
            headerCount = 1;
        } else {
            headerCount = 0;
        }
        return headerCount + 2;
    }

    @Override
    public final int getItemCount() {
        int count;
        if (myCourses != null && myCourses.size() != 0) {
            count = 1;
        } else {
            count = 0;
        }
        // Example: a non-empty myCourses and 10 courses give 1 + 2 + 10 = 13 rows; a null courses
        // list counts as 0.
        return count + 2 + (courses != null ? courses.size() : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        int itemViewType;
        if (position == 0) {
            itemViewType = 247;
        } else if (position == 1) {
            itemViewType = 258;
        } else if (position == 2 && myCourses != null && myCourses.size() != 0) {
            itemViewType = 33;
        } else {
            itemViewType = 601;
        }
        return itemViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder((BaseViewHolder) holder, position);
        int type = getItemViewType(position);
        switch (type) {
            case 247:
                handleTodaySummary((WorkoutSummaryViewHolder) holder);
                break;
            case 601: {
                TrainCategoryViewHolder viewHolder = (TrainCategoryViewHolder) holder;
                // Example: with the strip, position 3 reads courses.get(0); without it, position 2
                // does.
                SportsCourse sportsCourse = courses.get(position - getHeaderCount());
                DebugLog.logPairTagged("TAG", "==========TRAIN_CATEGORY========>>>1:" + sportsCourse.getImagePath());
                Bitmap bitmap = BitmapUtils.loadAssetBitmap(IconPaths.resolveIconPath(sportsCourse
                        .getImagePath()));
                // Corner radii of 2dp, converted to pixels by multiplying by the density.
                viewHolder.mCourseBg.setBackground(new RoundedBitmapDrawable(bitmap, DisplayUtils.getDensity() * 2f, DisplayUtils.getDensity() * 2f));
                viewHolder.mCourseHard.setRating(sportsCourse.getDifficulty());
                viewHolder.mCourseKCal.setText(String.valueOf(sportsCourse.getCalories()).concat("Kcal"));
                viewHolder.mCourseLevel.setText(SportsCourseRepository.getCourseDifficulty(sportsCourse.getDifficulty()));
                viewHolder.mCourseName.setText(SportsCourseRepository.getCourseName(sportsCourse.getCourseType()));
                // Integer division by 60 drops the remainder, so for example 450 shows as 7'.
                viewHolder.mCourseTime.setText(String.valueOf(sportsCourse.getCourseTime() / 60L).concat("'"));
                break;
            }
            case 258:
                WorkoutPlanViewHolder workoutPlanViewHolder = (WorkoutPlanViewHolder) holder;
                if (summary != null) {
                    // Indexed by DAY_OF_WEEK - 1, so entry 0 must label Sunday (Calendar.SUNDAY is
                    // 1) and the array needs 7 entries.
                    String[] weekDays = FitApplication.getInstance().getResources().getStringArray(R.array.week_str);
                    List<CourseRecord> courseRecords = summary.courseRecords;
                    // courseRecords and weekDaysTime are read by the same index as the day views,
                    // so each needs at least as many entries as there are views. A null record
                    // means no workout that day.
                    List<Long> dates = summary.weekDaysTime;

                    int finished = 0;

                    // 设置页面顶部day of week显示
                    for (int i = 0; i < workoutPlanViewHolder.dayTextViews.size(); i++) {
                        TextView dayTextView = workoutPlanViewHolder.dayTextViews.get(i);
                        Calendar date = Calendar.getInstance();
                        date.setTimeInMillis(dates.get(i));
                        int index = date.get(Calendar.DAY_OF_WEEK) - 1;
                        // A finished day shows a check icon with no text and counts toward the
                        // goal.
                        if (courseRecords.get(i) != null) {
                            dayTextView.setText(null);
                            dayTextView.setBackgroundResource(R.mipmap.icon_workout_finish);
                            finished++;
                        } else {
                            dayTextView.setBackgroundResource(R.drawable.shape_circle_gray_line);
                            dayTextView.setText(weekDays[index]);
                            // 今天标红，其余置灰
                            if (TextUtils.equals(new Date(dates.get(i)).toString(), new Date(DateHelper.startOfToday().getTime()).toString())) {
                                dayTextView.setTextColor(FitApplication.getInstance().getResources().getColor(R.color.text_red));
                            } else {
                                dayTextView.setTextColor(FitApplication.getInstance().getResources().getColor(R.color.text_gray));
                            }
                        }
                    }
                    String pattern = FitApplication.getInstance().getString(R.string.goal_attainment_text);
                    // The finished count is capped at the goal; for example, a goal of 3 with 5
                    // finished days shows 3/3.
                    String process = String.valueOf(Math.min(summary.weekDays, finished)).concat("/").concat(String.valueOf(summary.weekDays));
                    // The pattern resource must hold one format placeholder for the progress text.
                    workoutPlanViewHolder.mTrainingSummary.setText(String.format(pattern, process));
                }
                break;
            case 33:
                WorkoutMyTrainingViewHolder viewHolder = (WorkoutMyTrainingViewHolder) holder;
                // The nested strip adapter receives the current listener and list on every bind
                // and is then refreshed, so it reflects any change to myCourses.
                viewHolder.itemClickListener = listener;
                viewHolder.adapter.courses = myCourses;
                viewHolder.adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * With no summary yet, each field shows 0; otherwise the summary's text values are shown.
     */
    private void handleTodaySummary(WorkoutSummaryViewHolder viewHolder) {
        viewHolder.mContinuedDays.setText(summary == null ? "0" : summary.totalDays);
        viewHolder.mTodayTime.setText(summary == null ? "0" : summary.currentDayTime);
        viewHolder.mContinuedDays.setText(summary == null ? "0" : summary.totalDays);
        viewHolder.mTotalKcal.setText(summary == null ? "0" : summary.currentDayKca);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder holder;
        switch (viewType) {
            case 247:
                holder = new WorkoutSummaryViewHolder(inflater.inflate(R.layout.item_work_out_summary, parent, false));
                break;
            case 601:
                holder = new TrainCategoryViewHolder(inflater.inflate(R.layout.item_train_category, parent, false));
                break;
            case 33:
                holder = new WorkoutMyTrainingViewHolder(inflater.inflate(R.layout.item_my_training, parent, false));
                break;
            case 258:
                holder = new WorkoutPlanViewHolder(inflater.inflate(R.layout.item_train_plan, parent, false));
                break;
            default:
                holder = new WorkoutSummaryViewHolder(inflater.inflate(R.layout.item_work_out_summary, parent, false));
                break;
        }
        return holder;
    }
}
