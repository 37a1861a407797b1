package abs.exercise.bellyfat.workout.female.comm;

import android.content.Context;

/**
 * Base contract of the screens: a view, its presenter and the presenter's model.
 */
public interface MvpContract {

    interface BaseView {
        Context getContext();

        default Context getViewContext() {
            return getContext();
        }

        default Context getHostContext() {
            return getContext();
        }
    }

    /**
     * Lifecycle of a model, driven by its presenter; every step is optional.
     */
    interface MvpModel {
        default void onCreate() {
        }

        default void onAttach() {
        }

        default void start() {
        }

        default void stop() {
        }

        default void onDetach() {
        }

        default void onDestroy() {
        }

        default void release() {
        }
    }

    interface MvpPresenter<V extends BaseView> {
        void attachView(BaseView view);

        void start();

        void onStart();

        void onStop();

        void stop();

        void onDestroy();
    }
}
