// Stand-in for the back-press library's fragment handler interface (not served here).
package com.support.fragment.back;

public interface BackPressHandler {
    /** @return true when the fragment consumed the back press */
    boolean onBackPressed();
}
