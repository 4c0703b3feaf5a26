/*
 * Keeps shared ad state in step with an interstitial's lifecycle. Showing marks interstitials as
 * shown, counts the show, sets AppOpenManager's showing flag and preloads the next ad. Dismissal
 * clears that flag and starts the cooldown. A failed show drops the ad and marks the load failed,
 * so showAd may reload.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.fendania.turbovpnfree.Activity.SplashActivity;
import com.fendania.turbovpnfree.ads.AppOpenManager;

public class InterstitialCallback extends FullScreenContentCallback {

    public final Activity activity;

    public InterstitialCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isShowingAd = false;
        InterstitialAds.cooldown = true;
        new CooldownTimer(SplashActivity.cooldownTime, 1000).start();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

        InterstitialAds.interstitialAd = null;
        InterstitialAds.loadFailed = true;
    }

    @Override
    public void onAdShowedFullScreenContent() {

        SplashActivity.interstitialShown = true;
        SplashActivity.adShownCount++;
        AppOpenManager.isShowingAd = true;

        InterstitialAds.loadAd(activity);
    }
}
