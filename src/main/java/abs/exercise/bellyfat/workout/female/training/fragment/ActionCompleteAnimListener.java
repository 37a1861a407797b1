/*
 * Passes every frame of an animator on ActionCompleteFragment into a new chain that begins with an
 * ActionCompleteFragment$2 and ends with an ActionCompleteFragment$1, both holding the same
 * fragment.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import a.b.i;

import android.animation.ValueAnimator;

final class ActionCompleteAnimListener implements ValueAnimator.AnimatorUpdateListener {
    private final ActionCompleteFragment mActionCompleteFragment;

    ActionCompleteAnimListener(ActionCompleteFragment fragment) {
        mActionCompleteFragment = fragment;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // A fresh chain is built on every frame, and the current animator is handed to its first
        // step.
        i.a(new ActionCompleteFragment$2(mActionCompleteFragment, valueAnimator))
                .b(a.b.g.a_2.b())
                .a(a.b.a.b.a_2.a())
                .a(new ActionCompleteFragment$1(mActionCompleteFragment));
    }
}
