package abs.exercise.bellyfat.workout.female.comm;

import android.content.Context;
import android.os.Bundle;

/**
 * Base activity with a presenter: the presenter gets this view before the init hooks run, starts
 * once after them and stops when the activity is destroyed.
 */
public abstract class CommMvpActivity extends CommActivity implements MvpContract.BaseView {

    protected MvpContract.MvpPresenter presenter;
    private boolean presenterStarted;

    protected abstract MvpContract.MvpPresenter createPresenter();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.start();
        }
    }

    /** The presenter starts once, at the first start: a restarted screen keeps what it shows. */
    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null && !presenterStarted) {
            presenterStarted = true;
            presenter.onStart();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onStop();
            presenter.stop();
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
