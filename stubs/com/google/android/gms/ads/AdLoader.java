// Stand-in for Google Mobile Ads' AdLoader (SDK not served here): loading hands a placeholder native ad
// to the listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
    private final Context context;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        context = builder.context;
        nativeListener = builder.nativeListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        StubAds.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (nativeListener != null) {
                    nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(context));
                }
            }
        });
    }

    public static final class Builder {
        private final Context context;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
