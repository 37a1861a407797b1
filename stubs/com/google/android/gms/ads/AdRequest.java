// Stand-in for Google Mobile Ads' AdRequest (SDK not served here): a request that carries nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    public static final class Builder {
        /** addNetworkExtrasBundle */
        public Builder a(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
