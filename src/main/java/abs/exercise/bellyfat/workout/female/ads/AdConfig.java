package abs.exercise.bellyfat.workout.female.ads;

public final class AdConfig {

    //广告ID
    private String adId;
    //广告平台
    AdPlatform platform;

    public AdConfig(String id, AdPlatform plat) {
        this.adId = id;
        this.platform = plat;
    }

    public final String getAdId() {
        return adId == null ? "" : adId;
    }
}
