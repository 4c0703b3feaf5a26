/*
 * Runnable that does nothing when run. The callback given to its constructor is ignored.
 */
package app.ui.callbacks;

import com.fendania.turbovpnfree.Activity.BaseActivity;

public class NoOpRunnable implements Runnable {
    public NoOpRunnable(BaseActivity.ButtonCallback buttonCallback) {
    }

    @Override
    public void run() {
    }
}
