/*
 * Click handler that resets AppOpenManager.isExiting to false and dismisses the given dialog. It
 * keeps no reference to the activity it receives.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.fendania.turbovpnfree.Activity.MainActivity;
import com.fendania.turbovpnfree.ads.AppOpenManager;

public class AppOpenOffDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public AppOpenOffDismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppOpenManager.isExiting = false;
        dialog.dismiss();
    }
}
