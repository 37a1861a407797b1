package abs.exercise.bellyfat.workout.female.setting.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;

/**
 * Groups an MVP trio for a settings page: the view only toggles an update dot, the presenter loads
 * update state and exposes an UpdateModel, and the model provides that UpdateModel.
 */
public final class SettingContracts {
    public interface ToggleContract extends MvpContract.BaseView {
        void showUpdateDot(boolean visible);
    }

    public interface PageContract extends MvpContract.MvpPresenter<ToggleContract> {
        void loadUpdateState();

        UpdateModel getApi();
    }

    public interface ProviderContract extends MvpContract.MvpModel {
        UpdateModel getApi();
    }

}
