/*
 * Loads and shows Google interstitial ads under limits held in SplashActivity. loadAd keeps a
 * loaded ad in interstitialAd with an InterstitialCallback, which counts each show, starts the
 * cooldown and loads the next ad. Until interstitialShown is set, showAd shows a ready ad at once.
 * After that, each call counts a click and shows only outside the cooldown, past adInterval clicks
 * and below maxAdCount. With no ad ready, a load starts only if the last one failed and a network
 * is up.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fendania.turbovpnfree.Activity.SplashActivity;
import com.fendania.turbovpnfree.Utils.Glob;

public class InterstitialAds {

    /**
     * Null until a load succeeds, and again after a failed load or failed show.
     */
    public static InterstitialAd interstitialAd;
    /**
     * showAd starts a new load only while this is true.
     */
    public static boolean loadFailed;

    /**
     * Set when an interstitial is dismissed and cleared by CooldownTimer; while true the click
     * path shows nothing.
     */
    public static boolean cooldown;

    public static void loadAd(Activity activity) {
        // No request is made once the shown count equals the limit.
        if (SplashActivity.adShownCount == SplashActivity.maxAdCount) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, Glob.google_interstitial, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {

                        loadFailed = false;
                        interstitialAd = ad;
                        // The callback reuses this activity for the reload it starts after a show.
                        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(activity));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        interstitialAd = null;
                        loadFailed = true;
                    }
                }
        );
    }

    public static void showAd(Activity activity) {
        if (!SplashActivity.interstitialShown) {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            } else {
                if (isNetworkAvailable(activity) && loadFailed) {
                    loadAd(activity);
                }
            }
        } else {

            SplashActivity.clickCount++;

            if (interstitialAd != null) {
                boolean show = false;
                int counter = SplashActivity.clickCount;
                // Show only outside the cooldown and after enough clicks
                if (!cooldown && counter > SplashActivity.adInterval) {
                    // Example: with adInterval 3 and the cooldown over, the fourth counted click
                    // shows the ad and resets clickCount to 0.
                    if (SplashActivity.adShownCount != SplashActivity.maxAdCount) {
                        counter = 0;
                        SplashActivity.clickCount = counter;
                        show = true;
                    }
                }
                if (show) {
                    interstitialAd.show(activity);
                }
            } else {
                if (isNetworkAvailable(activity) && loadFailed) {
                    loadAd(activity);
                }
            }
        }
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
