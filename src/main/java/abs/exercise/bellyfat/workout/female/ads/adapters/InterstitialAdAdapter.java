/*
 * Adapts a Google Mobile Ads InterstitialAd to the InterstitialAdapter interface. The adapter is
 * its own AdListener and relays loaded, failed and closed events to one AdCallback. It keeps no
 * loaded flag of its own: readiness and show both ask the wrapped ad object.
 */
package abs.exercise.bellyfat.workout.female.ads.adapters;

import abs.exercise.bellyfat.workout.female.control.AdCallback;
import abs.exercise.bellyfat.workout.female.control.InterstitialAdapter;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdAdapter extends AdListener implements InterstitialAdapter {

    private final String tag = InterstitialAdAdapter.class.getSimpleName();

    private InterstitialAd interstitial;

    private AdCallback listener;

    private String adId;

    /**
     * The unit ID and listener are bound once, so every load requests the same ad unit.
     */
    public InterstitialAdAdapter(Context context, String adId) {
        this.adId = adId;
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adId);
        interstitial.setAdListener(this);
    }

    @Override
    public final void load() {
        // Each call sends a fresh default request. After destroy the null check turns this into a
        // no-op.
        if (interstitial != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }
    }

    @Override
    public final void setCallback(AdCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void show() {
        // Does nothing unless the wrapped ad reports it is loaded, so an early call is harmless.
        if (interstitial != null && interstitial.a.isLoaded())
            interstitial.a.show();
    }

    @Override
    public final boolean isLoaded() {
        return interstitial != null && interstitial.a.isLoaded();
    }

    @Override
    public final void destroy() {
        // Only the reference is dropped. Afterwards load and show do nothing and isLoaded returns
        // false.
        if (interstitial != null)
            interstitial = null;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        new StringBuilder().append(adId).append("=====onAdClicked");
    }

    /**
     * Close events are passed on, and InterstitialController turns them into onClosed.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        new StringBuilder().append(adId).append("=====onAdClosed");
        if (listener != null)
            listener.onAdClosed();
    }

    /**
     * The error code is dropped; the callback only receives onAdFailed.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        new StringBuilder().append(adId).append("=====onAdFailedToLoad");
        if (listener != null) {
            new StringBuilder().append(adId).append("load error");
            listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        new StringBuilder().append(adId).append("=====onAdLoaded");
        if (listener != null)
            listener.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        new StringBuilder().append(adId).append("=====onAdOpened");
    }
}
