/*
 * Base types for training screens: each presenter is tied to a BaseTrainingView subtype and adds a
 * start method, while the view and model interfaces add nothing.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;

public interface TrainingBaseContract extends MvpContract {

    interface BasePresenter<T extends BaseTrainingView> extends MvpPresenter<T> {

        void start();
    }

    interface BaseTrainingView extends MvpContract.BaseView {
    }

    interface BaseModel extends MvpContract.MvpModel {
    }
}
