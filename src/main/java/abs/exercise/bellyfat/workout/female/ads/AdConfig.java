/*
 * Pairs an ad unit ID with the platform that serves it. getAdId never returns null; a missing ID
 * comes back as an empty string.
 */
package abs.exercise.bellyfat.workout.female.ads;

public final class AdConfig {

    //广告ID
    private String adId;
    //广告平台
    AdPlatform platform;

    public AdConfig(String adId, AdPlatform platform) {
        this.adId = adId;
        this.platform = platform;
    }

    public final String getAdId() {
        return adId == null ? "" : adId;
    }
}
