/*
 * Click handler for a whole app row. Like the install handler, it opens the store page for that
 * row's package through the adapter's openStoreLink.
 */
package app.ui.adapters;

import android.view.View;

import com.fendania.turbovpnfree.Data.AppList;

public class AppItemOpenListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppList.DATum app;

    public AppItemOpenListener(AppListAdapter adapter, AppList.DATum app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.openStoreLink(adapter.context, app.getPackageName());
    }
}
