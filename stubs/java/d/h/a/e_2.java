// Stand-in for the click animator library (not served by any registry): the view shrinks to a
// scale while pressed and grows back on release, then the click listener runs as usual.
package d.h.a;

import android.animation.TimeInterpolator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class e_2 implements View.OnTouchListener {
    public static final TimeInterpolator k = new AccelerateDecelerateInterpolator();

    // Press and release durations in ms, and their interpolators.
    public long e = 100;
    public long f = 100;
    public TimeInterpolator g = k;
    public TimeInterpolator h = k;

    private final View view;
    private float scale = 0.9f;

    private e_2(View view) {
        this.view = view;
    }

    public static e_2 e(View view) {
        return new e_2(view);
    }

    // Only the whole-view mode (0) is used, so the mode is not read.
    public void f(int mode, float scale) {
        this.scale = scale;
    }

    public void d(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(scale).scaleY(scale).setDuration(e).setInterpolator(g).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1f).scaleY(1f).setDuration(f).setInterpolator(h).start();
                break;
        }
        return false;
    }
}
