package app.ui.callbacks;

import android.view.View;

import com.fendania.turbovpnfree.Activity.SplashActivity;

public class SplashDismissListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog held in handler, then leaves the splash screen.
        activity.handler.dismiss();
        activity.finish();
    }
}
