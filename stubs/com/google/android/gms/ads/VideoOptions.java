// Stand-in for Google Mobile Ads' VideoOptions (SDK not served here): the obfuscated builder field and ctor the app uses.
package com.google.android.gms.ads;

public final class VideoOptions {
    public final boolean startMuted;

    /** build() */
    public VideoOptions(Builder builder, byte unused) {
        startMuted = builder.a;
    }

    public static final class Builder {
        /** setStartMuted */
        public boolean a = true;
    }
}
