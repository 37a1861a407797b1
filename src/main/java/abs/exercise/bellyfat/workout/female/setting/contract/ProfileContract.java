/*
 * MVP contract for the profile screen. The controller's load and loadUpdateState drive the view's
 * showUser and showUpdateDot, while the model reads the FitnessUser through a Context and exposes
 * an UpdateModel API.
 */
package abs.exercise.bellyfat.workout.female.setting.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;

import android.content.Context;

public interface ProfileContract {
    interface View extends MvpContract.BaseView{
        void showUser(FitnessUser user);

        void showUpdateDot(boolean visible);
    }

    interface Controller extends MvpContract.MvpPresenter<View>{

        void load();

        void loadUpdateState();
    }

    interface Model extends MvpContract.MvpModel{
        FitnessUser loadUser(Context mContext);

        UpdateModel getApi();
    }
}
