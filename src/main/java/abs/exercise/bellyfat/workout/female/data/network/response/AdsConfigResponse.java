/*
 * Wraps the ad config payload under the data key, on top of the code, msg and count from
 * BaseResponse.
 */
package abs.exercise.bellyfat.workout.female.data.network.response;

import abs.exercise.bellyfat.workout.female.data.network.model.AdsConfigModel;

import com.google.gson.annotations.SerializedName;

public final class AdsConfigResponse extends BaseResponse {

    @SerializedName(value = "data")
    public AdsConfigModel data;

    @Override
    public final String toString() {
        // Prints only the nested model, not the inherited fields.
        return "AdsConfigResponse{" +
                "model=" + data +
                '}';
    }
}
