package app.ui.callbacks;

import com.fendania.turbovpnfree.Activity.SplashActivity;
import com.fendania.turbovpnfree.Utils.Glob;

import ads.InterstitialAds;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;

public class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    public final SplashActivity activity;

    public RemoteConfigFetchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Nothing is read and no ad is loaded unless the task succeeded; configLoaded then keeps
        // its old value.
        if (task.isSuccessful()) {
            d.e.d.v.d_2 remoteConfig = activity.remoteConfig;
            d.e.d.v.n.f_2 remoteConfigInfo = remoteConfig.c.c();
            if (remoteConfigInfo != null) {
                d.e.d.v.n.f_2 cachedConfigInfo = remoteConfig.d.c();
                // Store the fetched values when they differ from the held ones
                boolean differs = cachedConfigInfo == null
                        || !remoteConfigInfo.c.equals(cachedConfigInfo.c);
                if (differs) {
                    d.e.d.v.n.e_2 cache = remoteConfig.d;
                    // The cache field is replaced under the cache's own lock.
                    synchronized (cache) {
                        cache.c = Tasks.forResult(remoteConfigInfo);
                    }
                    cache.e(remoteConfigInfo, false).onSuccessTask(remoteConfig.b, new d.e.d.v.a_2(remoteConfig));
                }
            }
            Objects.requireNonNull(activity);
            activity.configLoaded = true;
            // parseInt throws NumberFormatException for an empty or non-integer value such as ""
            // or "3.5", so these three keys must hold whole numbers.
            SplashActivity.cooldownTime =
                    Integer.parseInt(d.c.a.a.a_2.l("").append(activity.remoteConfig.a("ginter_CountDownTimer")).toString());
            SplashActivity.maxAdCount =
                    Integer.parseInt(d.c.a.a.a_2.l("").append(activity.remoteConfig.a("ginter_max_inter_ads_show")).toString());
            SplashActivity.adInterval =
                    Integer.parseInt(d.c.a.a.a_2.l("").append(activity.remoteConfig.a("ginter_gapbetweentwointer")).toString());
            // parseBoolean gives true only for "true" in any letter case; anything else, including
            // empty, gives false.
            SplashActivity.firstTime =
                    Boolean.parseBoolean(d.c.a.a.a_2.l("").append(activity.remoteConfig.a("firsttime")).toString());
            // Ad unit values are copied into Glob as plain strings for the ad code to use.
            Glob.AppOpen_Ad = d.c.a.a.a_2.l("").append(activity.remoteConfig.a("AppOpen_Ad")).toString();
            Glob.google_interstitial = d.c.a.a.a_2.l("").append(activity.remoteConfig.a("google_interstitial")).toString();
            Glob.google_native = d.c.a.a.a_2.l("").append(activity.remoteConfig.a("google_native")).toString();
            Glob.google_small_native = d.c.a.a.a_2.l("").append(activity.remoteConfig.a("google_small_native")).toString();
            Glob.google_banner = d.c.a.a.a_2.l("").append(activity.remoteConfig.a("google_banner")).toString();
            // These reads discard their results; only the assignments above change state.
            activity.remoteConfig.a("ginter_CountDownTimer");
            activity.remoteConfig.a("ginter_max_inter_ads_show");
            activity.remoteConfig.a("ginter_gapbetweentwointer");
            activity.remoteConfig.a("firsttime");
            activity.remoteConfig.a("AppOpen_Ad");
            activity.remoteConfig.a("google_interstitial");
            activity.remoteConfig.a("google_native");
            activity.remoteConfig.a("google_small_native");
            activity.remoteConfig.a("google_banner");
            activity.remoteConfig.a("fb_native");
            activity.remoteConfig.a("fb_native_banner");
            activity.remoteConfig.a("fb_banner");
            // The interstitial load starts only after the ad values above are in Glob.
            InterstitialAds.loadAd(activity);
        }
    }
}
