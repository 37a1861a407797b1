/*
 * A share-card view that inflates its own layout, binds its text views, and fills the course name
 * from the course held in TrainingState. The title, time and kcal views are exposed as public
 * fields, and this class does not set their text.
 */
package abs.exercise.bellyfat.workout.female.view;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ShareCard extends FrameLayout {
    @BindView(R.id.tv_share_card_title)
    public TextView mShareTitleTv;
    @BindView(R.id.tv_share_course_name)
    TextView mShareCourseNameTv;
    @BindView(R.id.tv_share_time)
    public TextView mShareTimeTv;

    @BindView(R.id.tv_share_kcal)
    public TextView mShareKcalTv;
    private SportsCourse course;
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_share_card, this, true);
        // Binding is done after inflate because the annotated ids live in the just-added layout.
        ButterKnife.bind(this,this);
        course=  TrainingState.getInstance().course;
        // The name is set only when this check on the course passes.
        if (BitmapUtils.isNotNull(course)) {
            int courseType = course.getCourseType();
            try {
                // The type number is turned into a display name by the repository. If that call
                // throws, the exception is caught and the view keeps its layout text.
                mShareCourseNameTv.setText(
                        SportsCourseRepository.getCourseName(
                                courseType));
            } catch (Exception e) {
            }
        }
    }

    public ShareCard(@NonNull Context context) {
        super(context);
    }

    public ShareCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
