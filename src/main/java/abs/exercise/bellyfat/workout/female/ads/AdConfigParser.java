/*
 * Turns a controller's ID array into an AdConfig that is always tagged ADMOB. Each ad controller
 * calls it from its constructor.
 */
package abs.exercise.bellyfat.workout.female.ads;

import abs.exercise.bellyfat.workout.female.data.repository.AdConfigReader;

import android.text.TextUtils;

public final class AdConfigParser {

    public static final AdConfigParser INSTANCE = new AdConfigParser();

    private AdConfigParser() {
    }

    public static final AdConfig parse(String[] adIds) {
        // Stays null when the array is null or empty, and the calling controller then has no
        // adapter at all.
        AdConfig adConfig = null;

        /**
         * 由于当前只使用到AdMob广告，因此以下仅仅做了AdMob广告的解析逻辑
         */
        if (adIds != null && adIds.length != 0) {
            // The first element is a key passed to AdConfigReader. When that lookup gives null or
            // empty, the second element is used as the ID as it stands, so in that case the array
            // must hold a second element.
            String adId = AdConfigReader.getAdmobId(adIds[0]);
            if (TextUtils.isEmpty(adId)) {
                adId = adIds[1];
            }
            adConfig = new AdConfig(adId, AdPlatform.ADMOB);
        }
        return adConfig;
    }
}
