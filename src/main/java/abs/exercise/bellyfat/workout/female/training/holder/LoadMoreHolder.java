/*
 * List row holder whose only bound view is the common bottom loading layout;
 * LoadMoreHolder_ViewBinding fills this field in and clears it.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

/**
 * Description: 上拉加载更多
 */

public class LoadMoreHolder extends BaseViewHolder {

    @BindView(R.id.common_loading_bottom_layout)
    public RelativeLayout mRelativeLayout;

    public LoadMoreHolder(View itemView) {
        super(itemView);
    }
}
