/*
 * Animation that turns its view one full turn around the vertical axis, pivoting on the view's
 * centre.
 */
package app.ui.callbacks;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Turns the view once around its vertical axis, pivoting on its centre.
public class FlipAnimation extends Animation {
    public final float centerX;
    public final float centerY;
    public final float totalDegrees = 360.0f;
    public Camera camera;

    public FlipAnimation(View view) {
        // The centre is taken when the object is built. If the view is not yet laid out, its size
        // is 0 and the pivot falls at the top-left corner.
        this.centerX = view.getWidth() / 2.0f;
        this.centerY = view.getHeight() / 2.0f;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The angle grows in a straight line with time. For example, interpolatedTime 0.25 gives
        // 90 degrees, and 1.0 gives 360 degrees.
        float degrees = totalDegrees * interpolatedTime;
        Matrix matrix = t.getMatrix();
        // save and restore keep the rotation from building up in the Camera across frames, so each
        // frame starts from no rotation.
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the centre to the origin before rotating and back after rotating makes the turn
        // pivot on the view's centre, not its corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is made here, so the animation must be initialized before applyTransformation
        // runs. The framework does this before the first frame.
        this.camera = new Camera();
    }
}
