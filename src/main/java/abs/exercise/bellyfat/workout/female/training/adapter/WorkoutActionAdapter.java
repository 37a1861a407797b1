/*
 * Shows the actions of a workout as RecyclerView rows, each with an asset image, a name and either
 * a timed or a counted amount. It builds on SimpleRecyclerAdapter: the constructor sets layoutId,
 * onCreateHolder inflates that layout into a WorkoutActionHolder, and onBindHolder casts the
 * holder and the model object to WorkoutActionHolder and SportsAction before filling the views.
 */
package abs.exercise.bellyfat.workout.female.training.adapter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.recyclerview.BaseRecyclerHolder;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.training.util.TrainingViews;
import abs.exercise.bellyfat.workout.female.util.IconPaths;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public final class WorkoutActionAdapter extends abs.exercise.bellyfat.workout.female.comm.recyclerview.SimpleRecyclerAdapter {

    public WorkoutActionAdapter(Context context) {
        super(context);
        // Set here so that onCreateHolder, which inflates layoutId, uses the action row layout.
        layoutId = R.layout.item_workout_action;
    }

    @Override
    protected final BaseRecyclerHolder onCreateHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new WorkoutActionHolder(view);
    }

    @Override
    protected final void onBindHolder(BaseRecyclerHolder holder, Object model) {
        WorkoutActionHolder holderVh = (WorkoutActionHolder) holder;
        SportsAction actionModel = (SportsAction) model;

        DebugLog.logPairLabeled(tag, actionModel.toString());

        Bitmap bitmap = BitmapUtils.loadAssetBitmap(
                IconPaths.resolveIconPath(actionModel.getImagePath()));
        holderVh.actionCourseFiv.setImageBitmap(bitmap);

        TrainingViews.setActionName(holderVh.actionTitleTv, actionModel.getActionId());

        // A non-blank unit marks a timed action, shown with the clock icon and the time formatted
        // with its unit; otherwise the time is a repeat count, so 12 shows as X12.
        if (BitmapUtils.isNotBlank(actionModel.getUnit())) {
            Drawable drawable = FitApplication.getInstance().getResources().getDrawable(R.drawable.ic_subject_time);
            // setCompoundDrawables draws within the bounds already set on the drawable, so they
            // are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            holderVh.actionTimeTv.setCompoundDrawables(drawable, null, null, null);
            holderVh.actionTimeTv.setText(DisplayUtils.getString(R.string.action_unit_second,
                    String.valueOf(actionModel.getTime()), actionModel.getUnit()));
        } else {
            // Holders are reused, so the icon from a timed row bound earlier is cleared here.
            holderVh.actionTimeTv.setCompoundDrawables(null, null, null, null);
            holderVh.actionTimeTv.setText("X" + actionModel.getTime());
        }

    }

    public class WorkoutActionHolder extends abs.exercise.bellyfat.workout.female.comm.recyclerview.BaseRecyclerHolder  {

        @BindView(R.id.fiv_action) ImageView actionCourseFiv;
        @BindView(R.id.tv_action_title) TextView actionTitleTv;
        @BindView(R.id.tv_action_time) TextView actionTimeTv;

        public WorkoutActionHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields at once, so they are ready before the first onBindHolder.
            ButterKnife.bind(this, itemView);
        }

    }
}
