// Stand-in for Google Mobile Ads' formats.MediaView (SDK not served here): an empty view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
