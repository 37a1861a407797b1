/*
 * Adapts a Google Mobile Ads AdView to the BannerAdapter interface. The adapter is its own
 * AdListener, keeps its own loaded flag, and relays loaded, failed and closed events to one
 * AdCallback. One AdView is created in the constructor and reused for every load; show moves it
 * into the given container.
 */
package abs.exercise.bellyfat.workout.female.ads.adapters;

import abs.exercise.bellyfat.workout.female.control.AdCallback;
import abs.exercise.bellyfat.workout.female.control.BannerAdapter;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdAdapter extends AdListener implements BannerAdapter {

    private final String tag = BannerAdAdapter.class.getSimpleName();

    private AdView adView;

    private String adId;

    private AdCallback listener;

    private boolean loaded = false;

    /**
     * The size, unit ID and listener are set once here, so every later load uses the same ad unit.
     */
    public BannerAdAdapter(Context context, String adId) {
        this.adId = adId;
        adView = new AdView(context);
        adView.setAdSize(AdSize.a);
        adView.setAdUnitId(adId);
        adView.setAdListener(this);
    }

    @Override
    public final void load() {
        if (adView != null) {
            // The flag is reset before requesting, so isLoaded and show report not ready until
            // onAdLoaded sets it again. A reload that fails therefore leaves the banner
            // unshowable.
            loaded = false;
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    public final void setCallback(AdCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void show(ViewGroup group) {
        // Needs a target, a live view and a loaded ad; otherwise the container is left as it is.
        if (group != null && adView != null && loaded) {
            // A View can have only one parent, and addView throws IllegalStateException if the
            // view is already attached elsewhere. The AdView is therefore removed from its
            // previous container first.
            if (adView.getParent() != null)
                ((ViewGroup) adView.getParent()).removeView(adView);
            // Clearing the group makes the banner replace whatever the container held before.
            group.removeAllViews();
            group.addView(adView);
        }
    }

    @Override
    public final boolean isLoaded() {
        return loaded;
    }

    @Override
    public final void destroy() {
        if (adView != null) {
            adView.c();
            // Once adView is null, load and show do nothing.
            adView = null;
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        new StringBuilder("onAdClicked====").append(adId);
    }

    /**
     * Close events reach the callback, but BannerController ignores them.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        new StringBuilder("onAdClosed====").append(adId);
        if(listener!=null){
            listener.onAdClosed();
        }
    }

    /**
     * The error code is not passed on; the callback only learns that the load failed, and loaded
     * stays false from the reset in load.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        new StringBuilder("onAdFailedToLoad====").append(adId);
        if(listener!=null){
            new StringBuilder().append(adId).append(":load banner ad error");
            listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The flag is set before the callback is notified, so the callback can call show at once
        // and pass the loaded check.
        loaded = true;
        new StringBuilder("onAdLoaded====").append(adId);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        new StringBuilder("onAdOpened====").append(adId);
    }
}
