// Stand-in for Google Mobile Ads' AdView (SDK not served here): loading answers onAdLoaded on the main thread
// and shows a plain "Ad" placeholder of the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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
                if (destroyed) {
                    return;
                }
                removeAllViews();
                float density = getResources().getDisplayMetrics().density;
                int height = (int) ((adSize == null ? 50 : adSize.height) * density);
                addView(StubAds.placeholder(getContext(), "Ad"),
                        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** destroy */
    public void c() {
        destroyed = true;
        removeAllViews();
    }
}
