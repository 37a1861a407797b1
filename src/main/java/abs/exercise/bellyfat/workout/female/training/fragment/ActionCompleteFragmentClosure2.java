package abs.exercise.bellyfat.workout.female.training.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.animation.ValueAnimator;

final class ActionCompleteFragmentClosure2 implements ObservableOnSubscribe<Float> {

    final ActionCompleteFragment fragment;

    final ValueAnimator animator;

    ActionCompleteFragmentClosure2(ActionCompleteFragment fragment, ValueAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void subscribe(ObservableEmitter<Float> emitter) throws Exception {
        emitter.onNext(((Float) animator.getAnimatedValue()).floatValue());
    }
}
