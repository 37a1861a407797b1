/*
 * Maps the ad list response, whose entries sit under the datas key. ads stays null when that key
 * is absent.
 */
package abs.exercise.bellyfat.workout.female.data.network.response;

import abs.exercise.bellyfat.workout.female.data.network.model.AdItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AdsListResponse extends BaseResponse {

    @SerializedName("datas")
    public ArrayList<AdItem> ads;
}
