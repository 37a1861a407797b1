// Stand-in for ads.internal.AdController, an outside ad library (not served here): does nothing.
package ads.internal;

import android.content.Context;

public final class AdController {
    private AdController() {
    }

    public static void init(Context context) {
    }

    public static void setNativeEnabled(Context context, boolean enabled) {
    }
}
