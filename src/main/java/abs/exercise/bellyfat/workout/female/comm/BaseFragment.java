package abs.exercise.bellyfat.workout.female.comm;

import abs.exercise.bellyfat.workout.female.data.bus.EventBus;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base fragment: inflates getLayoutId(), binds the views, runs the init hooks once the view exists
 * and stays registered on the bus while alive.
 */
public abstract class BaseFragment extends Fragment {

    protected String tag = getClass().getSimpleName();

    protected abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initData();
        initViews();
    }

    /** Loads the data the views show; runs before {@link #initViews()}. */
    protected void initData() {
    }

    protected void initViews() {
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }
}
