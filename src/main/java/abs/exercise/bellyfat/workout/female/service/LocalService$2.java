package abs.exercise.bellyfat.workout.female.service;

import abs.exercise.bellyfat.workout.female.comm.ResponseObserver;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.data.network.response.UpdateResponse;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.util.ConfigUpdater;

final class LocalService$2 extends ResponseObserver {
    final LocalService this$0;

    LocalService$2(LocalService this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public final void onNext(Object obj) throws Exception {
        UpdateResponse updateResponse = (UpdateResponse) obj;
        super.onNext(updateResponse);
        if (updateResponse.code == 200) {
            UpdateModel updateModel = updateResponse.data;
            DebugLog.logPairTagged("LocalService", "onNext:" + updateModel);
            boolean showUpdate = false;
            boolean isNewerVersion = false;
            UpdateModel loadUpdateConfig = ConfigUpdater.loadUpdateConfig();
            int intValue = Integer.valueOf(updateModel.latestVersion);
            if (2 < intValue) {
                showUpdate = true;
            }
            if (Integer.valueOf(loadUpdateConfig.latestVersion).intValue() < intValue) {
                isNewerVersion = true;
            }
            // A newer version resets the dialog counter, otherwise the stored one is kept.
            int countDialog = 0;
            if (!isNewerVersion) {
                countDialog = loadUpdateConfig.countDialog;
            }
            updateModel.countDialog = countDialog;
            ConfigUpdater.saveUpdateConfig(updateModel);
            if (showUpdate) {
                EventBus.post("UPDATE_SHOW");
            }
        }
    }
}
