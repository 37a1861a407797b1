// Stand-in for AppsFlyer's AppsFlyerLib (SDK not served here): tracks nothing and reports no attribution.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void startTracking(Application application, String devKey) {
    }

    public void setDebugLog(boolean enabled) {
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
    }
}
