/*
 * Wraps the update payload under the data key, on top of BaseResponse's fields.
 */
package abs.exercise.bellyfat.workout.female.data.network.response;

import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;

import com.google.gson.annotations.SerializedName;

public final class UpdateResponse extends BaseResponse {

    @SerializedName(value = "data")
    public UpdateModel data;

    @Override
    public final String toString() {
        // Prints only the nested model, not the inherited code, msg or count.
        return "UpdateModel{" +
                "model=" + data +
                '}';
    }
}
