/*
 * Presenter for the profile screen, backed by UserWeightModel. On start it reads this device's
 * user synchronously and shows it. saveUser passes edits straight to the model, which also updates
 * today's weight and posts the refresh event.
 */
package abs.exercise.bellyfat.workout.female.health.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.health.contract.UserContract;
import abs.exercise.bellyfat.workout.female.health.model.UserWeightModel;

import android.content.Context;

public final class UserPresenter extends BasePresenterImpl
        implements UserContract.UserPresenter {


    @Override
    public void start() {
        super.start();
        // The view supplies the Context because the model needs one to get the hashed Android ID
        // used for the lookup.
        Context context = ((UserContract.UserView) getView()).getContext();
        FitnessUser fitnessUser = ((UserContract.UserModel) model).loadUser(context);
        ((UserContract.UserView) getView()).showUser(fitnessUser);
    }

    @Override
    public void saveUser(FitnessUser user) {
        ((UserContract.UserModel) model).saveUser(user);
    }

    @Override
    public MvpContract.MvpModel createModel() {
        return new UserWeightModel();
    }

}
