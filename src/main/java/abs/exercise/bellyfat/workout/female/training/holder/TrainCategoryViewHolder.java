/*
 * Holds the views of one course row as public fields for an adapter to fill: a background image,
 * name, time and calorie texts, a rating bar and a level text. TrainCategoryViewHolder_ViewBinding
 * assigns them from the row's layout by id.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

public class TrainCategoryViewHolder extends BaseViewHolder {

  @BindView(R.id.img_course_bg) public ImageView mCourseBg;
  @BindView(R.id.tv_course_name) public TextView mCourseName;
  @BindView(R.id.tv_course_time) public TextView mCourseTime;
  @BindView(R.id.tv_course_k_cal) public TextView mCourseKCal;
  @BindView(R.id.rv_hard) public RatingBar mCourseHard;
  @BindView(R.id.tv_level) public TextView mCourseLevel;

  public TrainCategoryViewHolder(View itemView) {
    super(itemView);
  }
}
