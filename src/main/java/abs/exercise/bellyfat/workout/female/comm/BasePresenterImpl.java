package abs.exercise.bellyfat.workout.female.comm;

import abs.exercise.bellyfat.workout.female.data.bus.EventBus;

import android.content.Context;

/**
 * Presenter with its model: the model is made when the view attaches and released with the view.
 */
public abstract class BasePresenterImpl<V extends MvpContract.BaseView, M extends MvpContract.MvpModel>
        implements MvpContract.MvpPresenter<V> {

    protected String tag = getClass().getSimpleName();
    protected M model;
    private V view;

    public abstract M createModel();

    @Override
    public void attachView(V view) {
        this.view = view;
        EventBus.register(this);
        model = createModel();
        if (model != null) {
            model.onCreate();
            model.onAttach();
        }
    }

    @Override
    public V getView() {
        return view;
    }

    public Context getContext() {
        return view != null ? view.getContext() : null;
    }

    @Override
    public void start() {
        if (model != null) model.start();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void stop() {
        if (model != null) model.stop();
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        if (model != null) {
            model.onDetach();
            model.onDestroy();
            model.release();
        }
        view = null;
    }
}
