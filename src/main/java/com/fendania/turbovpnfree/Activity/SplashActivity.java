/*
 * Shows an animated splash, starts a settings fetch and an app list request, then after a delay
 * opens MainActivity or, when offline, a connection dialog. onCreate runs both network steps only
 * when Glob.isConnected reports a connection, starts the text slide-up and a three-second logo
 * flip, and arms the navigation timer through scheduleNavigation. onPause and onResume share
 * splashHandler, splashRunnable and the static delayedPending flag to cancel and re-arm that
 * timer. The runnable clears splashRunnable when it fires, so after that the pair does nothing.
 */
package com.fendania.turbovpnfree.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callbacks.AppListCallback;
import app.ui.callbacks.FlipAnimation;
import app.ui.callbacks.RemoteConfigFetchListener;
import app.ui.callbacks.SplashDismissListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendania.turbovpnfree.Data.APIClient;
import com.fendania.turbovpnfree.Data.APIInterface;
import com.fendania.turbovpnfree.R;
import com.fendania.turbovpnfree.Utils.Glob;

import com.google.android.gms.tasks.Tasks;
import d.e.d.g_2;
import d.e.d.v.d_2;
import d.e.d.v.n.k_2;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class SplashActivity extends AppCompatActivity {

    public static String message = "";
    public boolean configLoaded;
    public FirebaseAnalytics firebaseAnalytics;
    public AlertDialog dialog;
    public TextView splashText;
    public ImageView splashLogo;

    public Handler splashHandler;
    public Runnable splashRunnable;
    public boolean paused = false;
    public static boolean delayedPending;

    public static int cooldownTime = 30000;
    public static int adInterval = 3;
    public static int maxAdCount = 2;
    public static boolean interstitialShown;
    public static int clickCount;
    public static int adShownCount;
    public static boolean firstTime;
    public static String flagDrawableName;

    public APIInterface apiService;
    public d_2 remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        ConstraintLayout parent = findViewById(R.id.parent);

        if (Glob.isConnected(this)) {
            g_2 firebaseApp = g_2.b();
            firebaseApp.a();
            remoteConfig = firebaseApp.d_5.a(d.e.d.v.l_2.class).c();

            d.e.d.v.i_2.b_2 settings = new d.e.d.v.i_2.b_2();
            settings.a = 0L;
            d.e.d.v.i_2 configSettings = new d.e.d.v.i_2(settings, null);

            Tasks.call(remoteConfig.b, new d.e.d.v.c_2(remoteConfig, configSettings));

            k_2 fetchHandler = remoteConfig.f;
            // Falls back to k_2.i when no interval is stored; a stored 3600 gives fetchInterval
            // 3600 unless the developer flag is set.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", k_2.i);
            // Developer mode fetches without waiting for the minimum interval
            long fetchInterval = !fetchHandler.g.a.getBoolean("is_developer_mode_enabled", false) ? minimumFetchInterval : 0L;
            // Passing the activity to addOnCompleteListener makes Play services drop the listener
            // once the activity stops, so a result arriving after navigation is not delivered to
            // RemoteConfigFetchListener.
            fetchHandler.e.b()
                    .continueWithTask(fetchHandler.c, new d.e.d.v.n.g_2(fetchHandler, fetchInterval))
                    .onSuccessTask(d.e.d.v.b_2.a)
                    .addOnCompleteListener(this, new RemoteConfigFetchListener(this));
        }

        splashText = findViewById(R.id.splashtext2);
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        splashText.startAnimation(slideUp);

        splashLogo = findViewById(R.id.splashlogo);
        FlipAnimation flipAnimation = new FlipAnimation(splashLogo);
        flipAnimation.setDuration(3000L);
        // setFillAfter keeps the logo in its final flipped pose after the 3000 ms run instead of
        // snapping back.
        flipAnimation.setFillAfter(true);
        flipAnimation.setInterpolator(new AccelerateInterpolator());
        splashLogo.startAnimation(flipAnimation);

        // The timer runs on its own; navigation waits for neither the fetch nor the app list
        // request.
        scheduleNavigation();

        Retrofit client = APIClient.getClient();
        apiService = client.create(APIInterface.class);

        // Replaced before the request, so when offline, or before AppListCallback runs, readers
        // get an empty list instead of earlier contents.
        Glob.use_app_List = new ArrayList<>();
        if (Glob.isConnected(this)) {
            apiService.doGetAppList("demo studio").enqueue(new AppListCallback(this));
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle eventParams = new Bundle();
        firebaseAnalytics.logEvent("SplashActivity_onCreate", eventParams);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Only a timer still armed is cancelled; once the runnable has fired, splashRunnable is
        // null and delayedPending is left as it was.
        if (splashHandler != null && splashRunnable != null) {
            delayedPending = true;
            splashHandler.removeCallbacks(splashRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // delayedPending is static, so every SplashActivity instance shares it.
        if (delayedPending && splashHandler != null && splashRunnable != null) {
            // Re-arms with 2000 ms, not the time left: leaving 1 s into the 5 s wait and coming
            // back fires navigation 2 s after resume instead of 4 s.
            splashHandler.postDelayed(splashRunnable, 2000);
            delayedPending = false;
        }
    }

    public void scheduleNavigation() {
        splashHandler = new Handler();
        splashRunnable = new Runnable() {
            @Override
            public void run() {
                // Fired, so a later onPause has no timer left to post again.
                splashRunnable = null;
                SplashActivity activity = SplashActivity.this;
                if (Glob.isConnected(activity)) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    // finish drops the splash from the back stack, so back from MainActivity does
                    // not return here.
                    finish();
                } else {
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.internet_conn, null);
                    dialogView.findViewById(R.id.tv_ok).setOnClickListener(new SplashDismissListener(activity));
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setView(dialogView);
                    activity.dialog = dialogBuilder.create();
                    activity.dialog.show();
                    // With cancel by outside touch and by back turned off, the tv_ok view with
                    // SplashDismissListener is the way out of the dialog shown here.
                    activity.dialog.setCanceledOnTouchOutside(false);
                    activity.dialog.setCancelable(false);
                }
            }
        };
        // Five seconds for the first wait; re-arming in onResume uses the shorter delay.
        splashHandler.postDelayed(splashRunnable, 5000L);
    }

    /**
     * The empty body swallows back, so the splash cannot be left before the timer decides where to
     * go.
     */
    @Override
    public void onBackPressed() {}
}
