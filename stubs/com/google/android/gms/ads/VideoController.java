// Stand-in for Google Mobile Ads' VideoController (SDK not served here): the placeholder ads have no video.
package com.google.android.gms.ads;

public final class VideoController {
    /** hasVideoContent */
    public boolean b() {
        return false;
    }
}
