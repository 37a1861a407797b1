/*
 * Resolves the AdMob unit id for an ad placement from a preferences string. An empty placement, an
 * absent or malformed value, or another platform all give an empty string.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.ads.AdPlatform;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;

import android.text.TextUtils;

public final class AdConfigReader {

    public static String getAdmobId(String adplacement) {
        if (TextUtils.isEmpty(adplacement)) {
            return "";
        }

        // Stored as "<platform>,<id>"
        String configStr = PrefsManager.getInstance().getString(adplacement, "");
        if (TextUtils.isEmpty(configStr)) {
            return "";
        }

        String[] configArr = configStr.split(",");
        // Splitting "ADMOB,a,b" gives three parts, so that value is rejected.
        if (configArr.length != 2) {
            return "";
        }

        return configArr[0].equals(AdPlatform.ADMOB.name()) ? configArr[1] : "";
    }
}
