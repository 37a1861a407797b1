package abs.exercise.bellyfat.workout.female.comm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adapter whose items report clicks to {@link #onItemClickListener}.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(int viewType, int position, View view);
    }

    public OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItemViewType(position), position, v);
                }
            }
        });
    }
}
