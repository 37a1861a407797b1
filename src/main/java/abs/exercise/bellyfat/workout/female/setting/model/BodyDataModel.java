/*
 * Supplies the update configuration to its presenter: start() loads it through ConfigUpdater and
 * caches it in networkApi, and getApi() returns that cached value. It stays null until start() has
 * run.
 */
package abs.exercise.bellyfat.workout.female.setting.model;

import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.setting.contract.SettingContracts;
import abs.exercise.bellyfat.workout.female.util.ConfigUpdater;

public final class BodyDataModel implements SettingContracts.ProviderContract {
    private UpdateModel networkApi;

    public BodyDataModel() {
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
