package abs.exercise.bellyfat.workout.female.service;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.comm.ResponseObserver;
import abs.exercise.bellyfat.workout.female.data.network.model.AdsConfigModel;
import abs.exercise.bellyfat.workout.female.data.network.response.AdsConfigResponse;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;

import com.google.gson.Gson;

final class LocalService$4 extends ResponseObserver {
    final LocalService this$0;

    LocalService$4(LocalService this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public final void onNext(Object obj) throws Exception {
        AdsConfigResponse adsConfigResponse = (AdsConfigResponse) obj;
        super.onNext(adsConfigResponse);
        if (adsConfigResponse.code == 200) {
            AdsConfigModel adsConfigModel = adsConfigResponse.data;
            DebugLog.logPairTagged("LocalService", "onNext:" + adsConfigModel);
            String json = new Gson().toJson(adsConfigModel);
            PrefsManager.getInstance().putString("KEY_ADS_CONFIG", json);
            FitApplication.setAdConfig(adsConfigModel);
        }
    }
}
