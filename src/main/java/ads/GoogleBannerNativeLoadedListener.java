/*
 * Handles the Google native ad that BannerNativeAds requests after its Facebook banner fails. It
 * keeps the loading card, activity and target layout given at construction, hides the card and
 * passes the ad to bindGoogleBanner.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleBannerNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final CardView adLoadingView;
    public final Activity activity;

    public final FrameLayout googleBannerAdLayout;

    public GoogleBannerNativeLoadedListener(CardView adLoadingView, Activity activity, FrameLayout googleBannerAdLayout) {
        this.adLoadingView = adLoadingView;
        this.activity = activity;
        this.googleBannerAdLayout = googleBannerAdLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Binding errors are only printed; the card stays hidden.
        try {
            adLoadingView.setVisibility(View.INVISIBLE);
            BannerNativeAds.bindGoogleBanner(activity, nativeAd, googleBannerAdLayout );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
