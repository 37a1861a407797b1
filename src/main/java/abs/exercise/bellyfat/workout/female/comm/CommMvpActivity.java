package abs.exercise.bellyfat.workout.female.comm;

import android.content.Context;
import android.os.Bundle;

/**
 * Base activity with a presenter: the presenter gets this view before the init hooks run, starts
 * after them and follows the activity's start, stop and destroy.
 */
public abstract class CommMvpActivity extends CommActivity implements MvpContract.BaseView {

    protected MvpContract.MvpPresenter presenter;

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

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.stop();
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
