/*
 * Holds the update settings from the upgrade response and decides whether the installed build is
 * behind the latest one.
 */
package abs.exercise.bellyfat.workout.female.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    @SerializedName("content")
    public String content;

    @SerializedName("force_version")
    public String forceVersion;

    @SerializedName("latest_version")
    public String latestVersion;

    @SerializedName("show_dialog")
    public boolean showDialog;

    @SerializedName("path")
    public String path;

    @SerializedName("count_dialog")
    public int countDialog;

    public final boolean isUpdateRequired() {
        // Compares against 2, the same version code the request headers send: latest_version "3"
        // gives true and "2" gives false. A null or non-numeric value throws
        // NumberFormatException.
        return 2 < Integer.valueOf(latestVersion);
    }

    @Override
    public String toString() {
        return "UpdateModel{" +
                "content='" + content + '\'' +
                ", force_version='" + forceVersion + '\'' +
                ", latest_version='" + latestVersion + '\'' +
                ", show_dialog=" + showDialog +
                ", path='" + path + '\'' +
                ", count_dialog=" + countDialog +
                '}';
    }
}
