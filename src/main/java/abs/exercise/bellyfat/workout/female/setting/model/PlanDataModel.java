/*
 * Supplies the update configuration for the plan settings screen: start() loads it through
 * ConfigUpdater into networkApi, and getApi() returns that cached value. It stays null until
 * start() has run.
 */
package abs.exercise.bellyfat.workout.female.setting.model;

import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.setting.contract.ProgressContract;
import abs.exercise.bellyfat.workout.female.util.ConfigUpdater;

public final class PlanDataModel implements ProgressContract.Model {
    private UpdateModel networkApi;

    public PlanDataModel() {
    }

    @Override
    public void start() {
        networkApi = ConfigUpdater.loadUpdateConfig();
    }

    @Override
    public void stop() {

    }

    @Override
    public UpdateModel getApi() {
        return networkApi;
    }
}
