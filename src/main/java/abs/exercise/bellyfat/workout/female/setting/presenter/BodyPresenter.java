/*
 * Drives a settings screen that shows a dot when an update is required. start() runs the base
 * start, then reads isUpdateRequired from the cached update config of BodyDataModel and passes the
 * result to the view.
 */
package abs.exercise.bellyfat.workout.female.setting.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.setting.contract.SettingContracts;
import abs.exercise.bellyfat.workout.female.setting.model.BodyDataModel;

public final class BodyPresenter extends BasePresenterImpl implements SettingContracts.PageContract {
    public BodyPresenter() {
    }

    @Override
    public void start() {
        super.start();
        // BodyDataModel returns a null config until its own start() has run, so this call relies
        // on the model having been started by this point.
        loadUpdateState();
    }

    @Override
    public MvpContract.MvpModel createModel() {
        return new BodyDataModel();
    }

    /**
     * The view is cast to ToggleContract, so it has to implement that interface or a
     * ClassCastException is thrown.
     */
    @Override
    public void loadUpdateState() {
        ((SettingContracts.ToggleContract) getView()).showUpdateDot(getApi().isUpdateRequired());
    }


    @Override
    public UpdateModel getApi() {
        return ((SettingContracts.ProviderContract) model).getApi();
    }
}
