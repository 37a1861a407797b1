/*
 * Holder for an app row, exposing a background image and left and right labels as public fields
 * that MainAppViewHolder_ViewBinding fills; MainAppViewHolderClosure is built around one such
 * holder.
 */
package abs.exercise.bellyfat.workout.female.home.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

public class MainAppViewHolder extends BaseViewHolder {

    @BindView(R.id.bg_img) public ImageView mBgImg;

    @BindView(R.id.left_tv) public TextView mLeftTv;

    @BindView(R.id.right_tv) public TextView mRightTv;


    public MainAppViewHolder(View itemView) {
        super(itemView);
    }
}
