/*
 * Holder for a reset row that exposes a single text view.
 */
package abs.exercise.bellyfat.workout.female.home.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.recyclerview.BaseRecyclerHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public class ResetViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_reset)
    public TextView mResetBut;


    public ResetViewHolder(View itemView) {
        super(itemView);

        // The constructor looks the text view up itself, so mResetBut is set even when no binding
        // object is applied to this holder.
        mResetBut = (TextView) itemView.findViewById(R.id.tv_reset);
    }
}
