/*
 * Full-screen callback for app-open ads that mirrors each ad's state into the shared
 * AppOpenManager. The showing flag is set while the ad is on screen. Dismissal drops the spent ad,
 * clears the flag and asks for a new one.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.fendania.turbovpnfree.ads.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;

    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        appOpenManager.isShowingAd = true;
    }
}
