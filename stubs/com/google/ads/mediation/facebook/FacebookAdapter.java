// Stand-in for the Facebook mediation adapter of Google Mobile Ads (not served here): its class and extras builder.
package com.google.ads.mediation.facebook;

public final class FacebookAdapter {

    public static final class FacebookExtrasBundleBuilder {
        /** setNativeAdChoicesIconExpandable */
        public boolean a;
    }
}
