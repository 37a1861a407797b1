/*
 * Owns one banner adapter, built in the constructor through AdConfigParser and AdFactory, and
 * registers itself as that adapter's callback. A caller runs loadAd with a listener, waits for
 * onBannerLoaded, then calls show with a container. destroy detaches the callback and drops the
 * adapter. Load, show and error events go to AnalyticsTracker, keyed by the first array element.
 */
package abs.exercise.bellyfat.workout.female.ads;

import abs.exercise.bellyfat.workout.female.control.AdCallback;
import abs.exercise.bellyfat.workout.female.control.BannerAdapter;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;

import android.content.Context;
import android.view.ViewGroup;

public class BannerController implements AdCallback {
    private final String tag = BannerController.class.getSimpleName();

    //banner View
    private BannerAdapter bannerAd;

    //广告ID数组
    private String[] adIds;

    //广告事件监听器
    public BannerController.BannerListener listener;

    /**
     * If parsing gives no config, bannerAd and adIds stay null. loadAd and show then do nothing,
     * isLoaded returns false, and the analytics checks are skipped.
     */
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
            // The callback is attached before load so that the adapter's loaded and failed events
            // reach onAdLoaded and onAdFailed, which forward them to the listener stored just
            // above.
            bannerAd.setCallback(this);
            bannerAd.load();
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
        // Nothing is shown until the adapter reports loaded, so calling show before onBannerLoaded
        // has no visible effect.
        if (isLoaded()) {
            bannerAd.show(group);
            if (adIds != null && adIds.length > 0)
                AnalyticsTracker.track(adIds[0], "Banner", "ads_show");
        }
    }

    public final boolean isLoaded() {
        return bannerAd != null && bannerAd.isLoaded();
    }

    public final void destroy() {
        if (bannerAd != null) {
            // Clearing the callback first means adapter events that arrive late no longer reach
            // this controller or its listener.
            bannerAd.setCallback(null);
            bannerAd.destroy();
            // With the field null, later loadAd and show calls do nothing. Showing banners again
            // needs a new controller.
            bannerAd = null;
        }
        listener = null;
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onBannerLoaded();
        }
    }

    @Override
    public final void onAdFailed() {
        if (listener != null) {
            listener.onBannerFailed();
        }
        if (adIds != null && adIds.length > 0)
            AnalyticsTracker.track(adIds[0], "Banner", "ads_error");
    }

    /**
     * Banner close events are received here but are not passed to the listener, which has no close
     * method.
     */
    @Override
    public final void onAdClosed() {
    }

    public interface BannerListener {
        void onBannerLoaded();

        void onBannerFailed();
    }
}
