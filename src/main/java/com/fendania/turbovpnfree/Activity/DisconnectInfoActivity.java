/*
 * Shows a summary after disconnecting. onCreate shows an interstitial, then fills the country,
 * address and download and upload texts from the extras that BaseActivity.showDisconnectDialog
 * puts, and picks the flag drawable named by SplashActivity.flagDrawableName. It then loads the
 * medium native ad and logs an onCreate analytics event. Leaving, through the back key or
 * click_back, shows another interstitial after the activity starts finishing.
 */
package com.fendania.turbovpnfree.Activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ads.InterstitialAds;
import ads.MediumNativeAds;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendania.turbovpnfree.R;

public class DisconnectInfoActivity  extends AppCompatActivity {
    public ImageView cityFlag;
    public TextView cityName;
    public TextView ipAddressText;
    public TextView downloadSpeedText;
    public TextView uploadSpeedText;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Takes a View so it can act as a click handler; going through onBackPressed keeps the
     * interstitial on this path too.
     */
    public void click_back(View view) {
        onBackPressed();

    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        InterstitialAds.showAd(DisconnectInfoActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnect_info);
        getWindow().setStatusBarColor(ContextCompat.getColor(DisconnectInfoActivity.this, R.color.screen_bg));

        InterstitialAds.showAd(DisconnectInfoActivity.this);
        cityFlag = findViewById(R.id.city_flag);
        cityName = findViewById(R.id.city_name);
        ipAddressText = findViewById(R.id.ipaddress);
        downloadSpeedText = findViewById(R.id.spedd_Dwnld);
        uploadSpeedText = findViewById(R.id.spedd_upld);
        // The speeds are the label texts copied at disconnect time and are shown unchanged, with
        // no parsing or units added here.
        String flagName=getIntent().getStringExtra("flagName");
        String downloadSpeed = getIntent().getStringExtra("download");
        String uploadSpeed = getIntent().getStringExtra("upload");
        final String ipAddress = getIntent().getStringExtra("ipaddress");
        downloadSpeedText.setText(downloadSpeed);
        uploadSpeedText.setText(uploadSpeed);
        cityName.setText(flagName);
        ipAddressText.setText(ipAddress);
        try {
            // get resource id
            Resources resources = getResources();
            // A name with no drawable makes getIdentifier return 0; any exception is only printed,
            // so the ad and analytics steps below still run.
            final int resourceId = resources.getIdentifier("drawable/"+SplashActivity.flagDrawableName,
                    null, getPackageName());
            cityFlag.setImageResource(resourceId);

        }
        catch (Exception e){
            e.printStackTrace();
        }

                // The five containers are passed together, and the ad helper decides which of them
                // to fill or hide.
                FrameLayout fbNativeAdViewContainer = findViewById(R.id.google_native);
        NativeAdLayout fbNativeAdContainer = findViewById(R.id.fb_native);
        LinearLayout nativeAdLy = findViewById(R.id.my_app_native);
        Space nativeAdSpace = findViewById(R.id.native_space_for_ads);
        CardView cardViewNativeAdLy = findViewById(R.id.native_lyt_hide_show);

        MediumNativeAds.loadNativeAd(DisconnectInfoActivity.this, fbNativeAdViewContainer, fbNativeAdContainer, nativeAdLy,nativeAdSpace, cardViewNativeAdLy);


        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("DisconnectInfoActivity_onCreate", bundle);
    }

}
