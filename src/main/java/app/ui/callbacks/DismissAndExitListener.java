/*
 * Exit button handler. It closes the dialog, raises AppOpenManager's shared isExiting flag and
 * finishes this activity and every activity below it in the task.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.fendania.turbovpnfree.Activity.MainActivity;
import com.fendania.turbovpnfree.ads.AppOpenManager;

public class DismissAndExitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissAndExitListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The flag is set before the activities finish, so any code that reads it during teardown
        // sees true.
        AppOpenManager.isExiting = true;
        activity.finish();
        activity.finishAffinity();
    }
}
