/*
 * Handles a tap on a server row: it shows the selected icon, sets MainActivity's shared
 * pendingConnect flag and starts MainActivity with the region code in extra "c".
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.fendania.turbovpnfree.Activity.MainActivity;
import com.fendania.turbovpnfree.R;

public class ServerSelectListener implements View.OnClickListener {
    public final ServerListAdapter adapter;
    public final ServerListAdapter.ServerViewHolder holder;
    public final d.b.c.c.f.d_2 region;

    public ServerSelectListener(ServerListAdapter adapter, ServerListAdapter.ServerViewHolder holder, d.b.c.c.f.d_2 region) {
        this.adapter = adapter;
        this.holder = holder;
        this.region = region;
    }

    @Override
    public void onClick(View v) {
        holder.limitIcon.setImageResource(R.drawable.ic_select);
        // Set before the activity starts, so MainActivity can see that a connect was requested
        // when it reads the extra.
        MainActivity.pendingConnect = true;
        Intent intent = new Intent(adapter.context, MainActivity.class);
        intent.putExtra("c", region.a());
        // NEW_TASK lets the adapter's context start the activity even when it is not an Activity.
        // CLEAR_TOP brings back an existing MainActivity and removes the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.context.startActivity(intent);
    }
}
