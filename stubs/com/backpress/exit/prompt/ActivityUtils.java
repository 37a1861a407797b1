// Stand-in for the back-press library's helper (not served here):
// asks the visible fragments that handle back, top first, and stops at the first that consumes it; else pops
// the fragment back stack; else answers false.
package com.backpress.exit.prompt;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.support.fragment.back.BackPressHandler;

import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean handleBackPressed(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible() && fragment instanceof BackPressHandler
                    && ((BackPressHandler) fragment).onBackPressed()) {
                return true;
            }
        }
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
