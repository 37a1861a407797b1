/*
 * Contract for hosts that replace the shown page with a fragment of the given class, optionally
 * adding the change to the back stack.
 */
package abs.exercise.bellyfat.workout.female.training.navigation;

import abs.exercise.bellyfat.workout.female.comm.BaseFragment;

/**
 * Fragment Page Switcher
 */
public interface FragmentSwitcher {
    void switchFragment(Class<? extends BaseFragment> fragmentClass, boolean addToBackStack);
}
