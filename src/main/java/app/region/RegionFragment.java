/*
 * Fills a vertical list from the callback of a request started once the view exists, keeping only
 * entries whose b() value is above zero. The fragment owns the list, hands it once to
 * ServerListAdapter and later fills it in place before calling notifyDataSetChanged. Both
 * callbacks hide the loading layout; the error path also shows the message in a long toast.
 */
package app.region;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendania.turbovpnfree.R;

import d.b.c.c.f.d_2;
import d.b.f.h6;
import d.b.i.m.a_2;
import d.b.i.o.n;

import app.ui.adapters.ServerListAdapter;

import java.util.ArrayList;

/**
 * Lists the server regions that have at least one server.
 */
public class RegionFragment extends Fragment {

    /**
     * Set in onAttach only when the host implements RegionSelectListener; otherwise null.
     */
    public RegionSelectListener listener;
    public RecyclerView recyclerView;
    public RelativeLayout animationLayout;
    public ServerListAdapter adapter;
    /**
     * The adapter holds this same list, so appending to it and notifying refreshes the view.
     */
    public ArrayList<d_2> regions;

    public RegionFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegionSelectListener) {
            listener = (RegionSelectListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, container, false);

        recyclerView = view.findViewById(R.id.region_recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        regions = new ArrayList<>();
        animationLayout = view.findViewById(R.id.animation_layout);

        adapter = new ServerListAdapter(regions, getActivity());
        recyclerView.setAdapter(adapter);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here because both callbacks use the adapter and animationLayout created
        // in onCreateView.
        loadRegions();

    }

    public final void loadRegions() {

        h6.b().b().c(new a_2<d.b.c.c.i.a_2>() {

            @Override
            public void b(d.b.c.c.i.a_2 listServerResponse) {

                // Matches are appended without clearing regions first, in the order a() returns
                // them.
                for (int i = 0; i < listServerResponse.a().size(); i++) {
                    if (listServerResponse.a().get(i).b() > 0) {
                        regions.add(listServerResponse.a().get(i));
                    }
                }
                adapter.notifyDataSetChanged();
                animationLayout.setVisibility(View.GONE);
            }

            @Override
            public void a(n error) {
                animationLayout.setVisibility(View.GONE);
                // Concatenating with "" makes a null message print as the text null.
                Toast.makeText(getActivity(), "" + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


    }

}
