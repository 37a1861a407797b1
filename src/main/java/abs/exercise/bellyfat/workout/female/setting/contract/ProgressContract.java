/*
 * MVP contract for the progress screen. The controller's load ends in the view toggling its update
 * dot, and the model exposes an UpdateModel API for that check.
 */
package abs.exercise.bellyfat.workout.female.setting.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;

public interface ProgressContract {
    interface View extends MvpContract.BaseView{
        void showUpdateDot(boolean visible);
    }

    interface Controller extends MvpContract.MvpPresenter<View>{

        void load();
    }

    interface Model extends MvpContract.MvpModel{
        UpdateModel getApi();
    }
}
