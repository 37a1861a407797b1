// Stand-in for the MoPub mediation adapter of Google Mobile Ads (not served here): its class and extras builder.
package com.mopub.mobileads.dfp.adapters;

public final class MoPubAdapter {

    public static final class BundleBuilder {
        /** setPrivacyIconSize */
        public int a;
    }
}
