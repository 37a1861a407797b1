/*
 * Connects a TrainCategoryViewHolder to its layout through ButterKnife's Unbinder contract. The
 * constructor finds each view by id under source and stores it in the holder, and unbind releases
 * those references exactly once.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrainCategoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is how a second unbind is detected.
   */
  private TrainCategoryViewHolder target;

  /**
   * Must run on the UI thread. Each lookup fails at once if the id is absent under source or the
   * view is of another class, and the quoted field name goes into that error.
   */
  @UiThread
  public TrainCategoryViewHolder_ViewBinding(TrainCategoryViewHolder target, View source) {
    this.target = target;

    target.mCourseBg = Utils.findRequiredViewAsType(source, R.id.img_course_bg, "field 'mCourseBg'", ImageView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseKCal = Utils.findRequiredViewAsType(source, R.id.tv_course_k_cal, "field 'mCourseKCal'", TextView.class);
    target.mCourseHard = Utils.findRequiredViewAsType(source, R.id.rv_hard, "field 'mCourseHard'", RatingBar.class);
    target.mCourseLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mCourseLevel'", TextView.class);
  }

  /**
   * Clears target before the fields, so a repeated call throws; overriding subclasses must call
   * this.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrainCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseBg = null;
    target.mCourseName = null;
    target.mCourseTime = null;
    target.mCourseKCal = null;
    target.mCourseHard = null;
    target.mCourseLevel = null;
  }
}
