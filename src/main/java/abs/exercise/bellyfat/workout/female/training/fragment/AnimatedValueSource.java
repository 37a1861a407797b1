/*
 * Wraps a ValueAnimator as an RxJava source: each subscription emits the animator's current
 * animated value once and does not complete.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.animation.ValueAnimator;

final class AnimatedValueSource implements ObservableOnSubscribe<Float> {

    final ActionCompleteFragment fragment;

    final ValueAnimator animator;

    AnimatedValueSource(ActionCompleteFragment fragment, ValueAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void subscribe(ObservableEmitter<Float> emitter) throws Exception {
        // The cast requires a float-valued animator, and the value is read when subscribe runs, so
        // each new subscription samples the current frame.
        emitter.onNext(((Float) animator.getAnimatedValue()).floatValue());
    }
}
