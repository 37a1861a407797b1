package abs.exercise.bellyfat.workout.female.ads;

import abs.exercise.bellyfat.workout.female.control.WorkoutItem;
import abs.exercise.bellyfat.workout.female.control.WorkoutPanel;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;

import android.content.Context;
import android.view.ViewGroup;

public class BannerController implements WorkoutItem {
    private final String tag = BannerController.class.getSimpleName();

    //banner View
    private WorkoutPanel bannerAd;

    //广告ID数组
    private String[] adIds;

    //广告事件监听器
    public BannerController.BannerListener listener;

    public BannerController(Context context, String[] adIds) {
        AdConfig adConfig = AdConfigParser.parse(adIds);
        if (adConfig != null) {
            bannerAd = AdFactory.createBannerAd(context, adConfig.getAdId(),
                    adConfig.platform);
            this.adIds = adIds;
        }
    }

    /**
     * 加载广告
     *
     * @param listener
     */
    public final void loadAd(BannerListener listener) {
        if (bannerAd != null) {
            this.listener = listener;
            bannerAd.bindItem(this);
            bannerAd.reset();
            if (adIds != null && adIds.length > 0)
                AnalyticsTracker.track(adIds[0], "Banner", "ads_loading");
        }
    }

    /**
     * 展示广告
     *
     * @param group
     */
    public final void show(ViewGroup group) {
        if (isLoaded()) {
            bannerAd.attachTo(group);
            if (adIds != null && adIds.length > 0)
                AnalyticsTracker.track(adIds[0], "Banner", "ads_show");
        }
    }

    public final boolean isLoaded() {
        return bannerAd != null && bannerAd.isAttached();
    }

    public final void destroy() {
        if (bannerAd != null) {
            bannerAd.bindItem(null);
            bannerAd.detach();
            bannerAd = null;
        }
        listener = null;
    }

    @Override
    public final void onStart() {
        if (listener != null) {
            listener.onBannerLoaded();
        }
    }

    @Override
    public final void onPause() {
        if (listener != null) {
            listener.onBannerClosed();
        }
        if (adIds != null && adIds.length > 0)
            AnalyticsTracker.track(adIds[0], "Banner", "ads_error");
    }

    @Override
    public final void onFinish() {
    }

    public interface BannerListener {
        void onBannerLoaded();

        void onBannerClosed();
    }
}
