package abs.exercise.bellyfat.workout.female.training.fragment;

import a.b.j;
import a.b.k;

import android.animation.ValueAnimator;

final class ActionCompleteFragmentClosure2 implements k<Float> {

    final ActionCompleteFragment fragment;

    final ValueAnimator animator;

    ActionCompleteFragmentClosure2(ActionCompleteFragment fragment, ValueAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void a(j<Float> emitter) throws Exception {
        emitter.a(((Float) animator.getAnimatedValue()).floatValue());
    }
}
