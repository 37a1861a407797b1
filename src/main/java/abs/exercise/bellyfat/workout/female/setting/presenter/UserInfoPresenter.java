/*
 * Fills the profile screen. start() shows the update dot using a config loaded fresh from
 * UserInfoModel. load() fetches the stored user for this device and passes it to the view.
 */
package abs.exercise.bellyfat.workout.female.setting.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.setting.contract.ProfileContract;
import abs.exercise.bellyfat.workout.female.setting.model.UserInfoModel;

public final class UserInfoPresenter extends BasePresenterImpl implements ProfileContract.Controller {
    public UserInfoPresenter() {
    }

    @Override
    public void start() {
        super.start();
        // Only the update dot is loaded on start; the view has to call load() itself to get the
        // user.
        loadUpdateState();
    }

    @Override
    public void load() {
        FitnessUser user = ((ProfileContract.Model) model).loadUser(this.getContext());
        ((ProfileContract.View) this.getView()).showUser(user);
    }

    /**
     * Each call loads the config again through the model, so the dot reflects the current
     * configuration.
     */
    @Override
    public void loadUpdateState() {
        ((ProfileContract.View) this.getView()).showUpdateDot(((ProfileContract.Model) model).getApi().isUpdateRequired());
    }

    @Override
    public MvpContract.MvpModel createModel() {
        return new UserInfoModel();
    }

}
