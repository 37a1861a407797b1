/*
 * Passes every frame of an animator on ActionCompleteFragment into a new chain that begins with an
 * AnimatedValueSource and ends with a CompleteStatsObserver, both holding the same
 * fragment.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import io.reactivex.Observable;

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
        Observable.create(new AnimatedValueSource(mActionCompleteFragment, valueAnimator))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CompleteStatsObserver(mActionCompleteFragment));
    }
}
