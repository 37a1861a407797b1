// Stand-in for Google Mobile Ads' InterstitialAd (SDK not served here): loading answers onAdLoaded on the
// main thread; show() opens and at once closes the ad (onAdOpened, onAdClosed).
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    /** The obfuscated delegate field the callers use for isLoaded()/show(); here the ad itself. */
    public final InterstitialAd a = this;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StubAds.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        StubAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdOpened();
                    listener.onAdClosed();
                }
            }
        });
    }
}
