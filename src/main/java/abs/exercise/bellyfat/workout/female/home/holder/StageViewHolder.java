/*
 * Holder for a stage row, exposing top and bottom connector lines, the stage name, a StageView
 * with stage info and a point image as public fields that StageViewHolder_ViewBinding fills. That
 * binding also sends clicks on the seven weekday views and the finish image to onClick here.
 */
package abs.exercise.bellyfat.workout.female.home.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;
import abs.exercise.bellyfat.workout.female.home.widget.StageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class StageViewHolder extends BaseViewHolder {

    @BindView(R.id.v_top_line) public View line;

    @BindView(R.id.tv_stage) public TextView mStageName;

    @BindView(R.id.sv_stage_info) public StageView mStageInfo;

    @BindView(R.id.iv_point) public ImageView mPoint;

    @BindView(R.id.v_bottom_line) public View mBottomLine;

    /**
     * This field is only ever tested for null in this file, since OnStageClickListener declares
     * nothing that could be called.
     */
    public OnStageClickListener listener;


    public StageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * All eight ids share this one handler, so the view parameter is the only way to tell which
     * view was tapped; the binding's debouncing wrapper is what calls it.
     */
    @OnClick({R.id.tv_sunday, R.id.tv_monday, R.id.tv_tuesday, R.id.tv_wednesday, R.id.tv_thursday, R.id.tv_friday,
            R.id.tv_saturday, R.id.iv_finish})
    void onClick(View view) {
        // Only reads position and id; no callback is dispatched.
        if(listener != null) {
            getAdapterPosition();
            view.getId();
        }
    }


    /**
     * An empty interface, so an implementation adds no behaviour through this type.
     */
    public interface OnStageClickListener {

    }
}
