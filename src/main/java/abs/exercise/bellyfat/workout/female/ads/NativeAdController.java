/*
 * Wraps one native ad adapter as its callback, with the same throttling as the interstitial
 * controller: a real request goes out only after the previous one completes or 30 minutes pass.
 * Each real request builds a NativeAdOptions that maps the adapter's view slots to IDs in the
 * item_workout_native_ad layout. The adapter later inflates and binds that layout in show. reload
 * repeats loadAd with the stored listener.
 */
package abs.exercise.bellyfat.workout.female.ads;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.control.AdCallback;
import abs.exercise.bellyfat.workout.female.control.NativeAdapter;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdController implements AdCallback {
    private final String tag = NativeAdController.class.getSimpleName();

    private NativeAdapter nativeAd;

    private String[] adIds;

    private long lastLoadTime = 0;

    public NativeListener listener;

    //是否需要再次加载广告
    private boolean needsLoad = true;

    /**
     * With no config, nativeAd and adIds stay null, and loadAd, reload and show do nothing.
     */
    public NativeAdController(Context context, String[] adIds) {
        AdConfig adConfig = AdConfigParser.parse(adIds);
        if (adConfig != null) {
            nativeAd = AdFactory.createNativeAd(context, adConfig.getAdId(), adConfig.platform);
            this.adIds = adIds;
        }
    }

    /**
     * reload广告
     */
    public final void reload() {
        // Reuses the current listener. After destroy that listener is null, but nativeAd is null
        // too, so nothing runs.
        loadAd(listener);
    }

    /**
     * 展示广告
     *
     * @param group
     */
    public final void show(ViewGroup group) {
        if (isReady()) {
            nativeAd.show(group);
            if (adIds != null && adIds.length > 0)
                AnalyticsTracker.track(adIds[0], "Native", "ads_show");
        }
    }

    /**
     * 加载广告
     */
    public final void loadAd(NativeListener listener) {
        if (nativeAd != null) {
            // Unlike InterstitialController, the listener is stored only when an adapter exists.
            this.listener = listener;

            //判断距离lastLoadTime是否超过了半小时
            boolean isOutTime = System.currentTimeMillis() - lastLoadTime >= 1800000L
                    ? true : false;

            DebugLog.logPair(tag, "isOutTime" + isOutTime);
            // Same rule as the interstitial controller. A call made while a request is pending and
            // less than 30 minutes old only logs. After onAdLoaded or onAdFailed, the next call
            // loads again.
            if (isOutTime || needsLoad) {
                DebugLog.logPair(tag, "OutTime load again");
                //广告过期或需要重新加载时才再次加载
                nativeAd.setCallback(this);
                // The options are rebuilt for every real request. The badge, privacy icon and
                // AdChoices IDs are left at 0.
                NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
                builder.layoutId = R.layout.item_workout_native_ad;
                builder.titleId = R.id.lib_ads_title_text;
                builder.contentId = R.id.lib_ads_content_text;
                builder.actionId = R.id.lib_ads_action_text;
                builder.iconId = R.id.lib_ads_icon;
                builder.coverImageId = R.id.lib_ads_cover_img;
                builder.coverId = R.id.lib_ads_cover;
                // A layout ID of 0 would give the adapter nothing to inflate, and its show also
                // refuses a 0 layoutId. Resource constants from R are nonzero, so this guard
                // passes as written.
                if (builder.layoutId == 0) {
                    throw new RuntimeException("layoutId must be not null");
                }
                // The byte argument only selects the package-private constructor; its value is
                // ignored.
                nativeAd.load(new NativeAdOptions(builder, (byte) 0));
                lastLoadTime = System.currentTimeMillis();
                needsLoad = false;
                if (adIds != null && adIds.length > 0)
                    AnalyticsTracker.track(adIds[0], "Native", "ads_loading");
            } else {
                DebugLog.logPair(tag, "read cache");
            }
        }
    }

    public final boolean isReady() {
        return nativeAd != null && nativeAd.isLoaded();
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onLoaded();
        }
        // Clearing the throttle here means the next loadAd or reload requests a fresh ad.
        needsLoad = true;
    }

    @Override
    public final void onAdFailed() {
        if (listener != null) {
            listener.onFailed();
        }
        // A failure also re-enables loading, so an immediate reload retries.
        needsLoad = true;
        if (adIds != null && adIds.length > 0)
            AnalyticsTracker.track(adIds[0], "Native", "ads_error");
    }

    /**
     * The native listener has no close method, so close events stop here.
     */
    @Override
    public final void onAdClosed() {
    }

    /**
     * Detaching the callback first keeps late adapter events away from a destroyed controller.
     * Afterwards every entry point does nothing.
     */
    public final void destroy() {
        if (nativeAd != null) {
            nativeAd.setCallback(null);
            nativeAd.destroy();
            nativeAd = null;
        }
        listener = null;
    }

    public interface NativeListener {

        void onLoaded();

        void onFailed();
    }

}
