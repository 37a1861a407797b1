/*
 * Frame layout that inflates item_workout_action_header into itself and binds its image, text
 * views and two section views by id; callers fill them. Every constructor runs initView, so the
 * fields are bound whether the view is created in code or from XML.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.R;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 描述: 动作详情Header
 */

public class WorkoutDetailsHeader extends FrameLayout {
    private LayoutInflater inflater;
    @BindView(R.id.fiv_workout_details)
    ImageView mWorkouFiv;
    @BindView(R.id.txt_action_title)
    AppCompatTextView mActionTitleTv;
    @BindView(R.id.txt_workout_title)
    AppCompatTextView mWorkoutTitleTv;
    @BindView(R.id.txt_workout_desc)
    AppCompatTextView mWorkoutDescTv;
    @BindView(R.id.txt_workout_level)
    AppCompatTextView mWorkoutLevelTv;
    @BindView(R.id.txt_workout_time)
    AppCompatTextView mWorkoutTimeTv;
    @BindView(R.id.txt_workout_kcal)
    AppCompatTextView mWorkoutKcalTv;
    @BindView(R.id.layout_workout_details_desc)
    View mDescView;
    @BindView(R.id.layout_workout_details_course)
    View mCourseView;
    public WorkoutDetailsHeader(@NonNull Context context) {
        super(context);
        initView();
    }

    public WorkoutDetailsHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public WorkoutDetailsHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflater = (LayoutInflater) getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated views as children of this frame, so the binding
        // below finds them under this view.
        inflater.inflate(R.layout.item_workout_action_header, this, true);
        // Binding must follow inflation; before it, the ids are not in the hierarchy and the
        // required views would not be found.
        ButterKnife.bind(this, this);
    }

    /**
     * Exposed so callers can show, hide or place the course section directly.
     */
    public View getCourseView() {
        return mCourseView;
    }

    public View getDescView() {
        return mDescView;
    }
}
