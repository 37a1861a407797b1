/*
 * Feeds a RecyclerView with training history: one row per TrainingItem, followed by an extra row
 * that is a loading footer while loadingMore is set, or a no-data placeholder when the list is
 * empty. getItemCount and getItemViewType apply the same rule, so the extra row is the last
 * position and record rows can use their position directly as the index into records.
 * onCreateViewHolder builds the holder for each type and onBindViewHolder casts to it, so the two
 * switches must stay in step. Callers set the public fields and then notify the adapter.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.training.model.TrainingItem;
import abs.exercise.bellyfat.workout.female.training.util.TrainingViews;
import abs.exercise.bellyfat.workout.female.training.holder.LoadMoreHolder;
import abs.exercise.bellyfat.workout.female.training.holder.NoDataHolder;
import abs.exercise.bellyfat.workout.female.training.holder.RecordingSummaryViewHolder;
import abs.exercise.bellyfat.workout.female.training.holder.RecordingTrainingViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

// View types: 1 = load more footer, 2 = no data, 642 = training record item
public final class TrainingRecordAdapter extends BaseRecyclerAdapter {

    /**
     * When true, a footer row follows the records; change it together with a notify call so that
     * counts and types stay consistent.
     */
    public boolean loadingMore = false;
    /**
     * Must be non-null while loadingMore is false, because size() is called on it directly in that
     * case.
     */
    public List<TrainingItem> records = new ArrayList<>();

    @Override
    public final int getItemCount() {
        // Examples: loading with 5 records gives 6, not loading with 0 records gives 1 for the
        // no-data row, and not loading with 5 records gives 5.
        int count;
        if (loadingMore) {
            count = records != null ? records.size() : 0;
            count++;
        } else {
            if (records.size() == 0) {
                count = records != null ? records.size() : 0;
                count++;
            } else {
                count = records != null ? records.size() : 0;
            }
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        int type;
        if (loadingMore) { // 加载中
            // Example: 5 records while loading gives 6 rows, where position 5 is the footer and 0
            // to 4 are records. With 0 records while loading, the only row is the footer, not the
            // no-data row.
            if (position == getItemCount() - 1) {
                type = 1;
            } else {
                type = 642;
            }
        } else { // 加载结束、空
            // Only an empty list that has finished loading yields the no-data type, at position 0.
            if (records.size() == 0 && position == getItemCount() - 1) {
                type = 2;
            } else {
                type = 642;
            }
        }
        return type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder is a BaseViewHolder, so this cast holds.
        super.onBindViewHolder((BaseViewHolder) holder, position);
        int type = getItemViewType(position);
        switch (type) {
            case 1: {
                LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
                if (loadingMore) {
                    loadMoreHolder.mRelativeLayout.setVisibility(View.VISIBLE);
                } else {
                    loadMoreHolder.mRelativeLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                NoDataHolder noDataHolder = (NoDataHolder) holder;
                noDataHolder.mRelativeLayout.setVisibility(View.VISIBLE);
                // The no-data row hides its image and pushes its text 64dp down instead.
                noDataHolder.mImageView.setVisibility(View.GONE);
                noDataHolder.mTextView.setPadding(0, DisplayUtils.dpToPx(64), 0, 0);
                break;
            }
            case 642:
                selectHolder(holder, position);
                break;
        }
    }

    /**
     * position equals the index in records because the extra row is always placed last.
     */
    private void selectHolder(RecyclerView.ViewHolder holder, int position) {
        RecordingTrainingViewHolder recordingTrainingViewHolder = (RecordingTrainingViewHolder) holder;
        TrainingItem trainingItem = records.get(position);
        // The day header is shown only on the first record of a day.
        recordingTrainingViewHolder.mTitle.setVisibility(trainingItem.firstOfDay ? View.VISIBLE : View.GONE);
        recordingTrainingViewHolder.mCourseKcal.setText(String.valueOf(trainingItem.course.getCalories()).concat("Kcal"));
        long courseType = trainingItem.course.getCourseType();
        long courseId = trainingItem.course.getCourseId();
        recordingTrainingViewHolder.mCourseName.setText(SportsCourseRepository.getCourseName((int) courseType));
        recordingTrainingViewHolder.mCourseTime.setText(TrainingViews.formatDuration(trainingItem.course.getTime()));
        recordingTrainingViewHolder.mCourseTotalKcal.setText(String.valueOf(trainingItem.dayKcal).concat("Kcal"));
        recordingTrainingViewHolder.mCourseTotalTime.setText(TrainingViews.formatDuration(trainingItem.time));
        recordingTrainingViewHolder.mDate.setText(DateHelper.formatDateWithPattern(trainingItem.date, "MM/dd"));

        // courseId is zero-based. i is the 1-based day, which is split into a 7-day stage and a
        // day within that stage. Example: courseId 8 gives i=9, stage ceil(9/7)=2 and day 9%7=2.
        // courseId 6 gives i=7, stage 1, and, since 7%7 is 0, day 7.
        int i = ((int) courseId) + 1;
        recordingTrainingViewHolder.mCourseIndex.setText(DisplayUtils.getString(R.string.stage_day, String.valueOf((int) Math.ceil(i / 7f)), String.valueOf((i % 7 == 0) ? 7 : i % 7)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 1:
                holder = new LoadMoreHolder(inflater.inflate(R.layout.layout_base_loading_bottom, parent, false));
                break;
            case 2:
                holder = new NoDataHolder(inflater.inflate(R.layout.layout_base_no_data, parent, false));
                break;
            case 642:
                holder = new RecordingTrainingViewHolder(inflater.inflate(R.layout.item_training_recording, parent, false));
                break;
            default:
                holder = new RecordingSummaryViewHolder(inflater.inflate(R.layout.item_recording_summart, parent, false));
                break;
        }
        return holder;
    }

}
