/*
 * Shows a success screen after connecting. onCreate shows an interstitial, plays the succes_full
 * GIF through Glide, fills the country and address from the flagName and ipaddress extras, and
 * picks the flag drawable named by SplashActivity.flagDrawableName. It then loads the medium
 * native ad and logs an onCreate analytics event; back, from the key or click_back, shows another
 * interstitial.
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

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendania.turbovpnfree.R;

public class ConnectionInfoActivity  extends AppCompatActivity {
    public ImageView cityFlag;
    public TextView cityName;
    public TextView ipAddressText;

    public ImageView gifView;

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
        // super runs first, so the activity is already finishing when the interstitial is
        // requested with it as context.
        super.onBackPressed();
        InterstitialAds.showAd(ConnectionInfoActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_info);
        getWindow().setStatusBarColor(ContextCompat.getColor(ConnectionInfoActivity.this, R.color.screen_bg1));

        InterstitialAds.showAd(ConnectionInfoActivity.this);
        cityFlag = findViewById(R.id.city_flag);
        cityName = findViewById(R.id.city_name);
        ipAddressText = findViewById(R.id.ipaddress);
        gifView = findViewById(R.id.gif);

        Glide.with(this).asGif().load(R.drawable.succes_full).into(gifView);


        String flagName=getIntent().getStringExtra("flagName");
        final String ipaddress = getIntent().getStringExtra("ipaddress");
        cityName.setText(flagName);
        ipAddressText.setText(ipaddress);
        try {
            // get resource id
            Resources resources = getResources();
            // getIdentifier resolves the name at run time and returns 0 when no drawable has it;
            // the try/catch keeps a failure here from stopping onCreate before the ads load.
            final int resourceId = resources.getIdentifier("drawable/"+SplashActivity.flagDrawableName,
                    null, getPackageName());
            cityFlag.setImageResource(resourceId);

        }
        catch (Exception e){
            e.printStackTrace();
        }


    FrameLayout fbNativeAdViewContainer = findViewById(R.id.google_native);
        NativeAdLayout fbNativeAdContainer = findViewById(R.id.fb_native);
        LinearLayout nativeAdLy = findViewById(R.id.my_app_native);
        Space nativeAdSpace = findViewById(R.id.native_space_for_ads);
        CardView cardViewNativeAdLy = findViewById(R.id.native_lyt_hide_show);

        MediumNativeAds.loadNativeAd(ConnectionInfoActivity.this, fbNativeAdViewContainer, fbNativeAdContainer, nativeAdLy,nativeAdSpace, cardViewNativeAdLy);



        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("ConnectionInfoActivity_onCreate", bundle);
    }
}
