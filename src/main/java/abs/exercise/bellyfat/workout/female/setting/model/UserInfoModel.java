/*
 * Provides profile data. loadUser looks up the stored user whose device id matches the hashed
 * Android ID read from the given context. getApi loads the update configuration again on every
 * call instead of caching it, so start() needs to do nothing.
 */
package abs.exercise.bellyfat.workout.female.setting.model;

import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.setting.contract.ProfileContract;
import abs.exercise.bellyfat.workout.female.util.ConfigUpdater;

import android.content.Context;

public final class UserInfoModel implements ProfileContract.Model {

    public UserInfoModel() {

    }

    @Override
    public FitnessUser loadUser(Context context) {
        // The same device always hashes to the same id, so each call finds the same stored user.
        return FitnessUserRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(context));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public UpdateModel getApi() {
        return ConfigUpdater.loadUpdateConfig();
    }
}
