package abs.exercise.bellyfat.workout.female.comm.recyclerview.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when scrolling down shows the last item; asks again only after the
 * adapter has grown.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final RecyclerView.Adapter adapter;
    private int requestedAtCount = -1;

    public EndlessScrollListener(LinearLayoutManager layoutManager, RecyclerView.Adapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = adapter.getItemCount();
        if (dy > 0 && count != requestedAtCount
                && layoutManager.findLastVisibleItemPosition() >= count - 1) {
            requestedAtCount = count;
            onLoadMore();
        }
    }
}
