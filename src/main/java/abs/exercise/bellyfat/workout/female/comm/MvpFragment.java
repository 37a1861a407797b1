package abs.exercise.bellyfat.workout.female.comm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base fragment with a presenter: the presenter gets this view on create, starts once the views
 * are set up and stops when the fragment is destroyed.
 */
public abstract class MvpFragment extends BaseFragment implements MvpContract.BaseView {

    protected MvpContract.MvpPresenter presenter;

    protected abstract MvpContract.MvpPresenter createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            startPresenter();
            presenter.onStart();
        }
    }

    protected void startPresenter() {
        presenter.start();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onStop();
            presenter.stop();
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
