/*
 * List row holder for the no-data row. It exposes the row's container, image and text views as
 * public fields, which LoadMoreHolder's sibling binding class NoDataHolder_ViewBinding fills in so
 * that callers can set the picture and message.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

/**
 * Description: 无数据界面
 */

public class NoDataHolder extends BaseViewHolder {

    @BindView(R.id.common_no_data_layout)
    public RelativeLayout mRelativeLayout;

    @BindView(R.id.common_no_data_img)
    public ImageView mImageView;

    @BindView(R.id.common_no_data_txt)
    public TextView mTextView;

    public NoDataHolder(View itemView) {
        super(itemView);
    }
}
