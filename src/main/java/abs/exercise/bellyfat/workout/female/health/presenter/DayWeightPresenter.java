/*
 * Presenter for the weight screen, backed by HealthDataModel. On start it triggers the
 * asynchronous user and weight loads into the view and shows the app list at once. Its Otto
 * @Subscribe methods react to bus posts: the "UPDATE_WEIGHT_DIALOG" string reloads the weights,
 * and a posted FitnessUser goes straight to the view.
 */
package abs.exercise.bellyfat.workout.female.health.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.health.contract.DayWeightContract;
import abs.exercise.bellyfat.workout.female.health.model.HealthDataModel;

import android.text.TextUtils;

import com.squareup.otto.Subscribe;

public final class DayWeightPresenter extends BasePresenterImpl
        implements DayWeightContract.DayWeightPresenter {

    @Override
    public void start() {
        // The user and weight loads only start here and report back later on the main thread,
        // while the app list is built and shown during this call.
        super.start();
        ((DayWeightContract.DayWeightModel) model)
                .loadUser((DayWeightContract.DayWeightView) getView());
        ((DayWeightContract.DayWeightModel) model)
                .loadDayWeights((DayWeightContract.DayWeightView) getView());
        ((DayWeightContract.DayWeightView) getView())
                .showAppList(((DayWeightContract.DayWeightModel) model).getAppList());
    }

    @Override
    public MvpContract.MvpModel createModel() {
        return new HealthDataModel();
    }

    @Subscribe
    public void updateDayWeight(String key) {
        // Otto delivers every posted String to this method, so the key check ignores any other
        // string events.
        if (TextUtils.equals(key, "UPDATE_WEIGHT_DIALOG")) {
            ((DayWeightContract.DayWeightModel) model)
                    .loadDayWeights((DayWeightContract.DayWeightView) getView());
        }
    }

    /**
     * Any FitnessUser posted on the bus is shown directly, without reading it from the repository
     * again.
     */
    @Subscribe
    public void updateUser(FitnessUser user) {
        ((DayWeightContract.DayWeightView) getView()).showUser(user);
    }


}
