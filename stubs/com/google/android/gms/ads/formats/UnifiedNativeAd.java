// Stand-in for Google Mobile Ads' formats.UnifiedNativeAd (SDK not served here): a placeholder native ad
// with plain text fields and solid-colour icon and image.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd extends NativeAd {
    private final NativeAd.Image icon = new NativeAd.Image(new ColorDrawable(Color.rgb(255, 160, 0)));
    private final NativeAd.Image image = new NativeAd.Image(new ColorDrawable(Color.rgb(255, 224, 130)));

    public UnifiedNativeAd(Context context) {
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Placeholder ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public List<NativeAd.Image> getImages() {
        return Collections.singletonList(image);
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
