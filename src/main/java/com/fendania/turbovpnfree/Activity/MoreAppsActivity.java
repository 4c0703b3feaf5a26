/*
 * Shows a three-column grid of the apps in Glob.use_app_List with a native banner below, and shows
 * an interstitial on entry and again on back. When the list is empty or null the grid is hidden.
 * more_space is forced visible only for null.
 */
package com.fendania.turbovpnfree.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendania.turbovpnfree.R;
import com.fendania.turbovpnfree.Utils.Glob;

import ads.BannerNativeAds;
import ads.InterstitialAds;
import app.ui.adapters.AppListAdapter;

public class MoreAppsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public FirebaseAnalytics analytics;
    public RelativeLayout moreSpace;

    /**
     * Click handler from the layout. It goes through onBackPressed so the interstitial shows here
     * too.
     */
    public void clickback(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed.
        InterstitialAds.showAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.screen_bg));

        InterstitialAds.showAd(this);

            recyclerView = findViewById(R.id.recycler_view);
            moreSpace = findViewById(R.id.more_space);

        // A non-empty list fills the grid and hides more_space. An empty list hides the grid and
        // leaves more_space as the layout sets it. A null list hides the grid and, below, makes
        // more_space visible.
        if (Glob.use_app_List != null && !Glob.use_app_List.isEmpty()) {
            recyclerView = findViewById(R.id.recycler_view);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter gets the shared Glob list itself.
            RecyclerView.Adapter mAdapter = new AppListAdapter(this, Glob.use_app_List);
            recyclerView.setAdapter(mAdapter);
            moreSpace.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        if (Glob.use_app_List == null) {
            moreSpace.setVisibility(View.VISIBLE);
        }

        BannerNativeAds.loadBannerNative(this,
                findViewById(R.id.google_native_banner),
                findViewById(R.id.fb_native_banner),
                findViewById(R.id.my_app_native_banner),
                findViewById(R.id.native_banner_lyt_hide_show));

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        analytics.logEvent("MoreAppsActivity_onCreate", bundle);
    }
}
