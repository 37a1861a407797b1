package abs.exercise.bellyfat.workout.female.comm;

import abs.exercise.bellyfat.workout.female.data.bus.EventBus;

import android.content.Context;

/**
 * Presenter with its model: the model is made when the view attaches and released with the view.
 * Subclasses are MvpPresenters through their contracts.
 */
public abstract class BasePresenterImpl<V extends MvpContract.BaseView, M extends MvpContract.MvpModel> {

    protected String tag = getClass().getSimpleName();
    protected M model;
    private V view;

    public abstract M createModel();

    @SuppressWarnings("unchecked")
    public void attachView(MvpContract.BaseView view) {
        this.view = (V) view;
        EventBus.register(this);
        model = createModel();
        if (model != null) {
            model.onCreate();
            model.onAttach();
        }
    }

    public V getView() {
        return view;
    }

    public Context getContext() {
        return view != null ? view.getContext() : null;
    }

    public void start() {
        if (model != null) model.start();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void stop() {
        if (model != null) model.stop();
    }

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
