package abs.exercise.bellyfat.workout.female.comm.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of one list of items, each shown by a holder of the item layout {@link #layoutId}.
 */
public abstract class SimpleRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerHolder> {

    protected String tag = getClass().getSimpleName();
    protected final Context context;
    protected int layoutId;
    private final List<Object> items = new ArrayList<>();

    public SimpleRecyclerAdapter(Context context) {
        this.context = context;
    }

    protected abstract BaseRecyclerHolder onCreateHolder(ViewGroup parent);

    protected abstract void onBindHolder(BaseRecyclerHolder holder, Object item);

    public void setActions(List<?> actions) {
        items.clear();
        items.addAll(actions);
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        onBindHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
