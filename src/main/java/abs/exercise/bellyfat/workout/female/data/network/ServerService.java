/*
 * Declares three GET calls that Retrofit turns into RxJava Observables, so nothing is sent until
 * one is subscribed.
 */
package abs.exercise.bellyfat.workout.female.data.network;

import io.reactivex.Observable;

import abs.exercise.bellyfat.workout.female.data.network.response.AdsConfigResponse;
import abs.exercise.bellyfat.workout.female.data.network.response.AdsListResponse;
import abs.exercise.bellyfat.workout.female.data.network.response.UpdateResponse;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ServerService {

    /**
     * The leading slash makes Retrofit resolve these paths from the host root, dropping any path
     * in the base URL.
     */
    @GET("/api/absnine/kuiooo")
    Observable<AdsConfigResponse> getAdsConfig();

    @GET("/api/absnine/upgrade")
    Observable<UpdateResponse> getUpdateConfig();

    /**
     * Takes a full URL, such as one from buildAdPositionUrl, in place of a path.
     */
    @GET
    Observable<AdsListResponse> getAdInfo(@Url String url);
}
