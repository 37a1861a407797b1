package abs.exercise.bellyfat.workout.female.helper;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class AnimationFactory {

    /** Grows a chosen item a little and keeps it so. */
    public static Animation createScaleAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        return animation;
    }

    public static ObjectAnimator createRotation(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(200);
    }
}
