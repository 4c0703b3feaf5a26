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
        // Closes the dialog held in dialog, then leaves the splash screen.
        activity.dialog.dismiss();
        activity.finish();
    }
}
