// Stand-in for Google Mobile Ads' AdListener (SDK not served here): the callbacks the app's ad adapters override.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
