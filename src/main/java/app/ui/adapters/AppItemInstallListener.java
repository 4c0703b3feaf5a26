/*
 * Click handler for an app row's install button. It asks the adapter to open the store page for
 * that row's package name.
 */
package app.ui.adapters;

import android.view.View;

import com.fendania.turbovpnfree.Data.AppList;

public class AppItemInstallListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppList.DATum app;

    public AppItemInstallListener(AppListAdapter adapter, AppList.DATum app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.openStoreLink(adapter.context, app.getPackageName());
    }
}
