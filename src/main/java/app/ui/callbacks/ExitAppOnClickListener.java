/*
 * Exit handler that raises AppOpenManager.isExiting, closes the dialog, then finishes this
 * activity and all others in its task.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.fendania.turbovpnfree.Activity.MainActivity;
import com.fendania.turbovpnfree.ads.AppOpenManager;

public class ExitAppOnClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitAppOnClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Raised first, before the dismiss and finish, so whatever reacts to those steps already
        // sees the app as exiting.
        AppOpenManager.isExiting = true;
        dialog.dismiss();
        activity.finish();
        activity.finishAffinity();
    }
}
