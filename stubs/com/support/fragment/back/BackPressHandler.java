// Stand-in for the back-press library's fragment handler interface (not served here); the one handler
// interface of the app (it also stood as com.a.a.a.b_2 and com.support.fragment.backpress.BackPressHandler).
package com.support.fragment.back;

public interface BackPressHandler {
    /** @return true when the fragment consumed the back press */
    boolean onBackPressed();
}
