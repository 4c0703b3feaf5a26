/*
 * Lists VPN regions in a RecyclerView. Row 0 is always shown as the fastest-server choice with a
 * default flag, and every other row shows the flag and display name of its country code. Each bind
 * attaches a ServerSelectListener that holds the row's holder and region. On a click, that
 * listener marks the row and restarts the main screen with the region's code.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendania.turbovpnfree.R;

import java.util.ArrayList;
import java.util.Locale;

public class ServerListAdapter extends RecyclerView.Adapter {
    /**
     * Each entry's a() value is used as a country code, both for the flag drawable name and for
     * the Locale.
     */
    public ArrayList<d.b.c.c.f.d_2> regions;
    public Context context;


    public ServerListAdapter(ArrayList<d.b.c.c.f.d_2> serverList, Context context) {
        this.regions = serverList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_list_free, parent, false);
        return new ServerViewHolder(v);
    }

    /**
     * in which implemented of the viewHolder with the required data of the view.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder viewHolder = ((ServerViewHolder) holder);

        // get the region from given position
        d.b.c.c.f.d_2 region = regions.get(position);

        // get the state of given country
        Locale loc = new Locale("", region.a());

        // The first entry is always labelled as the fastest server, whatever region is stored
        // there, but its code is still what a click sends.
        if (position == 0) {
            String fastestserver = "drawable/flag_default";
            // getIdentifier returns 0 when no drawable has that name.
            viewHolder.flagIcon.setImageResource(context.getResources().getIdentifier(fastestserver, null, context.getPackageName()));
            viewHolder.title.setText("Select Fastest Server");
        } else {
            // For example, code "DE" gives "drawable/de", so each country needs a flag drawable
            // named after its lowercase code.
            String flagName = "drawable/" + region.a().toLowerCase(Locale.ROOT);
            viewHolder.flagIcon.setImageResource(context.getResources().getIdentifier(flagName, null, context.getPackageName()));
            // In an English locale, code "DE" shows as "Germany". A code the platform does not
            // know may come back unchanged.
            viewHolder.title.setText(loc.getDisplayCountry());
            // Only the non-first branch resets the limit icon, so a recycled holder here drops any
            // selected mark left from an earlier click.
            viewHolder.limitIcon.setImageResource(R.drawable.ic_unselect);
        }
        // The listener keeps this holder, so a click changes the icon of whatever row the holder
        // shows at that moment.
        viewHolder.itemView.setOnClickListener(new ServerSelectListener(this, viewHolder, region));

    }

    /**
     * Returns the number of regions
     */
    @Override
    public int getItemCount() {
        return regions.size();
    }

    /**
     * ViewHolder class to initialize the views
     */
    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView limitIcon, flagIcon;


        public ServerViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.region_title);
            limitIcon = itemView.findViewById(R.id.region_limit);
            flagIcon = itemView.findViewById(R.id.country_flag);
        }
    }

}
