/*
 * Closes the dialog held in the activity's dialog field. That field is read at click time, so it
 * must be set before a click.
 */
package app.ui.callbacks;

import android.view.View;

import com.fendania.turbovpnfree.Activity.BaseActivity;

public class BaseDialogDismissListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BaseDialogDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
