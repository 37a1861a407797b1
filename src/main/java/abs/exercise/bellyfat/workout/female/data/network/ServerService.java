package abs.exercise.bellyfat.workout.female.data.network;

import a.b.i;

import abs.exercise.bellyfat.workout.female.data.network.response.AdsConfigResponse;
import abs.exercise.bellyfat.workout.female.data.network.response.AdsListResponse;
import abs.exercise.bellyfat.workout.female.data.network.response.UpdateResponse;

import d.c.f;
import d.c.x;

public interface ServerService {

    @f(a = "/api/absnine/kuiooo")
    i<AdsConfigResponse> getAdsConfig();

    @f(a = "/api/absnine/upgrade")
    i<UpdateResponse> getUpdateConfig();

    @f
    i<AdsListResponse> getAdInfo(@x String url);
}
