// Stand-in for Google Mobile Ads' AdSize (SDK not served here): only BANNER (obfuscated field a), 320x50 dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize a = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
