/*
 * Runs after a remote config fetch finishes. On success, it stores newly fetched values in place
 * of the held ones when they differ. It then marks the splash activity's config as loaded and
 * copies the ad timing and ad unit values into the static fields of SplashActivity and Glob. Last,
 * it starts loading an interstitial ad. A failed fetch changes nothing.
 */
package app.ui.callbacks;

import com.fendania.turbovpnfree.Activity.SplashActivity;
import com.fendania.turbovpnfree.Utils.Glob;

import ads.InterstitialAds;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    public final SplashActivity activity;

    public RemoteConfigFetchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            d.e.d.v.d_2 remoteConfig = activity.remoteConfig;
            d.e.d.v.n.f_2 remoteConfigInfo = remoteConfig.c.c();
            // A null result means nothing was fetched, so the stored copy is kept. Reading the
            // values below still runs.
            if (remoteConfigInfo != null) {
                d.e.d.v.n.f_2 cachedConfigInfo = remoteConfig.d.c();
                // Store the fetched values when they differ from the held ones
                boolean differs = cachedConfigInfo == null
                        || !remoteConfigInfo.c.equals(cachedConfigInfo.c);
                if (differs) {
                    d.e.d.v.n.e_2 cache = remoteConfig.d;
                    synchronized (cache) {
                        // Replaced under the cache's lock so that other threads reading c see
                        // either the old task or the new one.
                        cache.c = Tasks.forResult(remoteConfigInfo);
                    }
                    // The write to the cache runs first, and remoteConfig.b runs the follow-up
                    // task once it succeeds.
                    cache.e(remoteConfigInfo, false).onSuccessTask(remoteConfig.b, new d.e.d.v.a_2(remoteConfig));
                }
            }
            // Set before the parsing below, so it stays true even if a value fails to parse.
            activity.configLoaded = true;
            // Integer.parseInt throws NumberFormatException on an empty or non-numeric value. In
            // that case the remaining fields and the ad load are skipped.
            SplashActivity.cooldownTime =
                    Integer.parseInt(remoteConfig.a("ginter_CountDownTimer"));
            SplashActivity.maxAdCount =
                    Integer.parseInt(remoteConfig.a("ginter_max_inter_ads_show"));
            SplashActivity.adInterval =
                    Integer.parseInt(remoteConfig.a("ginter_gapbetweentwointer"));
            // Boolean.parseBoolean gives true only for "true", in any letter case, and false for
            // anything else, including an empty value.
            SplashActivity.firstTime =
                    Boolean.parseBoolean(remoteConfig.a("firsttime"));
            Glob.AppOpen_Ad = remoteConfig.a("AppOpen_Ad");
            Glob.google_interstitial = remoteConfig.a("google_interstitial");
            Glob.google_native = remoteConfig.a("google_native");
            Glob.google_small_native = remoteConfig.a("google_small_native");
            Glob.google_banner = remoteConfig.a("google_banner");
            // The ad load comes after the ad unit fields are set, so it can read the values just
            // fetched.
            InterstitialAds.loadAd(activity);
        }
    }
}
