// Part of the Google Mobile Ads stand-in (SDK not served here): runs ad callbacks on the main thread and
// makes the plain placeholder that a loaded ad shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StubAds {
    private StubAds() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        return view;
    }
}
