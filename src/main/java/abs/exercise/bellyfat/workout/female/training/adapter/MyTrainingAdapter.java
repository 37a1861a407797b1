/*
 * Lists a user's SportsCourse entries in a RecyclerView, each row showing the course name, its
 * length in whole minutes and a cover image sized to the screen width. Callers assign the public
 * courses list; onCreateViewHolder inflates item_my_training_item into a MyTrainingViewHolder and
 * onBindViewHolder fills it from the course at that position.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.util.IconPaths;
import abs.exercise.bellyfat.workout.female.view.RoundedBitmapDrawable;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

public final class MyTrainingAdapter extends BaseRecyclerAdapter {

    public List<SportsCourse> courses;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are bound until courses is set.
        return courses == null ? 0 : courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyTrainingViewHolder holderVh = (MyTrainingViewHolder) viewHolder;

        super.onBindViewHolder(holderVh, position);

        SportsCourse courseModel = courses.get(position);
        holderVh.mCourseName.setText(SportsCourseRepository.getCourseName(courseModel.getCourseType()));

        // Course time is divided by 60 and truncated, so 150 gives 2 and the label reads 2'.
        int trainingTime = (int) (courseModel.getCourseTime() / 60);
        holderVh.mTrainingTime.setText(String.valueOf(trainingTime).concat("'"));

        ViewGroup.LayoutParams layoutParams = holderVh.mContainer.getLayoutParams();
        // The width is 200/360 of the screen width and the height half of that, so a 1080-pixel
        // screen gives a 600 by 300 image; multiplying before dividing keeps integer precision.
        layoutParams.width = DeviceInfo.getScreenWidth(FitApplication.getInstance()) * 200 / 360;
        layoutParams.height = layoutParams.width / 2;
        holderVh.mContainer.setLayoutParams(layoutParams);


        // The bitmap is loaded at the same size the view was just given, so it matches the
        // laid-out box.
        Bitmap bitmap = BitmapUtils.loadCenteredBitmap(
            IconPaths.resolveIconPath(courseModel.getImagePath()), layoutParams.width, layoutParams.height);

        // Both corner radii are twice the value DisplayUtils.getDensity returns.
        holderVh.mContainer.setImageDrawable(new RoundedBitmapDrawable(bitmap, 2 * DisplayUtils.getDensity(),
                2 * DisplayUtils.getDensity()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyTrainingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_training_item, parent, false));
    }

    static class MyTrainingViewHolder extends BaseViewHolder {
        @BindView(R.id.fiv_course) ImageView mContainer;
        @BindView(R.id.tv_training_time) TextView mTrainingTime;
        @BindView(R.id.tv_course_name) TextView mCourseName;

        public MyTrainingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
