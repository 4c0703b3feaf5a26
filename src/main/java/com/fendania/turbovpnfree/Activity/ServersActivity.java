/*
 * Hosts a RegionFragment in the view_server container and wraps it with ads and an analytics
 * event. onCreate inflates the layout, adds the fragment only on a fresh start, requests an
 * interstitial, hands the four native banner views to BannerNativeAds and logs
 * ServersActivity_onCreate. Both back paths end in onBackPressed, which requests another
 * interstitial.
 */
package com.fendania.turbovpnfree.Activity;

import android.os.Bundle;
import android.view.View;


import app.region.RegionFragment;

import ads.BannerNativeAds;
import ads.InterstitialAds;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendania.turbovpnfree.R;

public class ServersActivity extends AppCompatActivity {

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Public with one View parameter so a layout onClick attribute can bind to it; it routes
     * through onBackPressed so the ad request runs on this path too.
     */
    public void click_back(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The region fragment is added without a back stack entry, so this call finishes the
        // activity before the ad is requested.
        super.onBackPressed();
        InterstitialAds.showAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.screen_bg));
        ButterKnife.bind(this);

        // A recreated activity gets its region fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.view_server, new RegionFragment());
            transaction.commit();
        }

        InterstitialAds.showAd(this);
        BannerNativeAds.loadBannerNative(this,
                findViewById(R.id.google_native_banner),
                findViewById(R.id.fb_native_banner),
                findViewById(R.id.my_app_native_banner),
                findViewById(R.id.native_banner_lyt_hide_show));

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle eventParams = new Bundle();
        firebaseAnalytics.logEvent("ServersActivity_onCreate", eventParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
