package com.fendania.turbovpnfree.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.fendania.turbovpnfree.Utils.Glob;

import java.util.HashSet;
import java.util.Set;

import ads.AppOpenCallback;

/**
 * Loads an app-open ad and shows it when the app comes back to the foreground, unless an ad is
 * showing or the user chose to exit.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public static AppOpenManager instance;
    public static boolean isShowingAd;
    public static boolean isExiting;
    public AppOpenAd appOpenAd;
    /** The started activities: empty while the app is in the background. */
    public final Set<Activity> started = new HashSet<>();
    public final Application app;

    public AppOpenManager(Application app) {
        instance = this;
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(app, Glob.AppOpen_Ad, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The first start after every activity was stopped brings the app back to the foreground.
        if (started.isEmpty() && !isShowingAd && !isExiting && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            appOpenAd.show(activity);
        }
        started.add(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        started.remove(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
