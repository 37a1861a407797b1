/*
 * Rotates a view in 3D about the Y axis through its center over 1200 ms with a decelerating ease;
 * initialize fixes the pivot and timing before any frame is drawn.
 */
package abs.exercise.bellyfat.workout.female.home;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

/**
 * Spins the view one full turn around its vertical center axis.
 */
public final class FlipAnimation extends Animation {

    Camera camera = new Camera();
    int pivotX;
    int pivotY;


    @Override protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        final Matrix matrix = transformation.getMatrix();
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        // Camera turns about the origin, so shifting by minus the pivot before and plus it after
        // centers the turn; a 200x100 view spins about (100,50).
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        camera.restore();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        pivotX = width / 2;
        pivotY = height / 2;
        setDuration(1200);
        setInterpolator(new DecelerateInterpolator());
    }


}
