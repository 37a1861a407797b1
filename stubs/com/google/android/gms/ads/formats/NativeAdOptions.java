// Stand-in for Google Mobile Ads' formats.NativeAdOptions (SDK not served here): the obfuscated builder field the app sets.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {
        /** setVideoOptions */
        public VideoOptions d;

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
