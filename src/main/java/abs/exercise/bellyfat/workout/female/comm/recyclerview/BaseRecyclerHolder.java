package abs.exercise.bellyfat.workout.female.comm.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a {@link SimpleRecyclerAdapter} item.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }
}
