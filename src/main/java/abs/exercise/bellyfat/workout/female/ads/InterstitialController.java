/*
 * Wraps one interstitial adapter as its callback and forwards loaded, failed and closed events to
 * an InterstitialListener. loadAd starts a new request only when the previous one has completed or
 * at least 30 minutes have passed since the last request; otherwise it just logs. show displays
 * the ad only after the adapter reports it loaded. Analytics events are keyed by the first ID.
 */
package abs.exercise.bellyfat.workout.female.ads;

import abs.exercise.bellyfat.workout.female.control.AdCallback;
import abs.exercise.bellyfat.workout.female.control.InterstitialAdapter;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;

import android.content.Context;

public class InterstitialController implements AdCallback {

    private final String tag = InterstitialController.class.getSimpleName();

    private InterstitialAdapter interstitialAd;

    private String[] adIds;

    /**
     * Epoch milliseconds of the last request issued. The starting value of 0 makes the first time
     * check pass.
     */
    private long lastLoadTime = 0;

    //广告事件监听器
    public InterstitialListener listener;

    /**
     * True when a new request may be issued: at the start and after each loaded or failed event.
     * It is false while a request is outstanding.
     */
    private boolean needsLoad = true;

    public InterstitialController(Context context, String[] adIds) {
        AdConfig adConfig = AdConfigParser.parse(adIds);
        if (adConfig != null) {
            interstitialAd = AdFactory.createInterstitialAd(context, adConfig.getAdId(), adConfig.platform);
            this.adIds = adIds;
        }
    }

    /**
     * 展示广告
     */
    public final void show() {
        if (isReady()) {
            interstitialAd.show();
            if (adIds != null && adIds.length > 0)
                AnalyticsTracker.track(adIds[0], "Interstitial", "ads_show");
        }
    }

    /**
     * 加载广告
     */
    public final void loadAd(InterstitialListener listener) {
        // The listener is replaced even when no request is issued, so events from a pending load
        // reach the most recent listener.
        this.listener = listener;
        //判断距离lastLoadTime是否超过了半小时
        boolean isOutTime = System.currentTimeMillis() - lastLoadTime >= 1800000L
                ? true : false;
        DebugLog.logPair(tag, "isOutTime" + isOutTime);
        // 1800000 ms is 30 minutes. On the first call lastLoadTime is 0, the difference is the
        // whole current epoch time, and a load always starts. A second call 5 minutes later, while
        // that request is still pending, finds isOutTime false and needsLoad false and only logs.
        // Once a loaded or failed event sets needsLoad, the next call loads again whatever the
        // time.
        if (interstitialAd != null && (isOutTime || needsLoad)) {
            DebugLog.logPair(tag, "OutTime load again");
            //广告过期或需要重新加载时才再次加载
            interstitialAd.setCallback(this);
            interstitialAd.load();
            // Recording the time and clearing needsLoad block repeat requests until an event
            // arrives or 30 minutes pass.
            lastLoadTime = System.currentTimeMillis();
            needsLoad = false;
            if (adIds != null && adIds.length > 0)
                AnalyticsTracker.track(adIds[0], "Interstitial", "ads_loading");
        } else {
            DebugLog.logPair(tag, "read cache");
        }
    }

    public final boolean isReady() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onLoaded();
        }
        // After a successful load the next loadAd call requests again instead of keeping the ad
        // that is ready but not yet shown.
        needsLoad = true;
    }

    @Override
    public final void onAdFailed() {
        if (listener != null) {
            listener.onFailed();
        }
        // A failure also re-enables loading, so a retry through loadAd does not wait out the 30
        // minutes.
        needsLoad = true;
        if (adIds != null && adIds.length > 0)
            AnalyticsTracker.track(adIds[0], "Interstitial", "ads_error");
    }

    @Override
    public final void onAdClosed() {
        if (listener != null) {
            listener.onClosed();
        }
    }

    /**
     * After destroy interstitialAd is null, so loadAd only stores the listener, isReady returns
     * false and show does nothing.
     */
    public final void destroy() {
        if (interstitialAd != null) {
            interstitialAd.setCallback(null);
            interstitialAd.destroy();
            interstitialAd = null;
        }
        listener = null;
    }

    public interface InterstitialListener {

        void onLoaded();

        void onClosed();

        void onFailed();
    }

}
