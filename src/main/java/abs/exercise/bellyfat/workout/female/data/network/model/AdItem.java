/*
 * Holds one entry of the ad list, which Gson fills from its two JSON keys.
 */
package abs.exercise.bellyfat.workout.female.data.network.model;

import com.google.gson.annotations.SerializedName;

public final class AdItem {

    @SerializedName(value = "ad_id")
    public String adId;

    @SerializedName(value = "admob_id")
    public String admobId;
}
