/*
 * Shows a list of apps in a RecyclerView. Each row has a name, an icon loaded by Glide and an
 * install button. Binding attaches one listener object to the row and one to its button, and both
 * call openStoreLink. That method asks buildStoreUrl for a market: URI when the device can handle
 * one, and for the web store page otherwise. The adapter reads the list it was given directly, so
 * later changes to that list show up only once RecyclerView is notified.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fendania.turbovpnfree.Data.AppList;
import com.fendania.turbovpnfree.R;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide loads and for building store links, so it must stay valid while rows are
     * bound or clicked.
     */
    public Context context;

    public List<AppList.DATum> apps;

    public AppListAdapter(Context context, List<AppList.DATum> apps) {
        this.context = context;
        this.apps = apps;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_list_item1, parent,
                false);
        return new AppViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = ((AppViewHolder) holder);
        // The position indexes straight into apps, so the list must not shrink between
        // getItemCount and binding.
        AppList.DATum app = apps.get(position);

        // A TextView with marquee ellipsizing scrolls only while it is selected, so this lets long
        // names scroll.
        viewHolder.nameText.setSelected(true);
        viewHolder.nameText.setText(app.getName());
        // The launcher background drawable is shown until the icon loads, and also stays if the
        // load fails.
        Glide.with(context).load(app.getIcon()).placeholder(R.drawable.ic_launcher_background).into(viewHolder.icon);
        // Holders are recycled, so each bind replaces the listeners and ties them to the app now
        // at this position.
        viewHolder.container.setOnClickListener(new AppItemOpenListener(this, app));

        viewHolder.installButton.setOnClickListener(new AppItemInstallListener(this, app));

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;
        public TextView installButton;
        public RelativeLayout container;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.rv_imageView);
            installButton = itemView.findViewById(R.id.btn_ins);
            nameText = itemView.findViewById(R.id.rv_textView);
            container = itemView.findViewById(R.id.relativeLayout);

        }
    }

    /**
     * for open link in PlayStore
     */
    public void openStoreLink(Context context, String packageName) {
        // startActivity throws if no activity can take the intent, so the error is printed and the
        // click does nothing.
        try {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(buildStoreUrl(packageName)));
            context.startActivity(myIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * for redirect to the Direct PlayStore link of packageName.
     */
    public final String buildStoreUrl(String packageName) {
        // Whether a market: link will open depends on which apps are installed, so the package
        // manager checks this on every call.
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        Uri uri = Uri.parse("market://details?id=" + packageName);
        if (new Intent(Intent.ACTION_VIEW).setData(uri).resolveActivity(packageManager)
                != null) {
            return "market://details?id=" + packageName;
        }
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

}
