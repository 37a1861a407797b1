/*
 * Holder for one day row, exposing the day label, its container and a completion image as public
 * fields that DayViewHolder_ViewBinding fills. It also carries a public day callback that
 * DayItemClickListener invokes with the row position.
 */
package abs.exercise.bellyfat.workout.female.home.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

public class DayViewHolder extends BaseViewHolder {

    @BindView(R.id.day_tv) public TextView dayTv;

    @BindView(R.id.day_layout) public View dayLayout;

    @BindView(R.id.iv_home_completes) public ImageView dayCompleteIv;


    /**
     * Stays null until a caller assigns it; DayItemClickListener checks for null before calling
     * it.
     */
    public OnDayClickListener listener;


    public DayViewHolder(View itemView) {
        super(itemView);
    }


    public interface OnDayClickListener {
        void onDayClick(int position);
    }
}
