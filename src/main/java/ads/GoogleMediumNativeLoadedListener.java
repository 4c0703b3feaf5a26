/*
 * Handles the Google native ad that MediumNativeAds requests after its Facebook ad fails, hiding
 * the loading card and passing the ad with the stored frame to bindGoogleAd.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleMediumNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final CardView adLoadingView;
    public final Activity activity;
    public final FrameLayout adsFrameLayout;

    public GoogleMediumNativeLoadedListener(CardView adLoadingView, Activity activity, FrameLayout adsFrameLayout) {
        this.adLoadingView = adLoadingView;
        this.activity = activity;
        this.adsFrameLayout = adsFrameLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Any bind exception is printed and swallowed. If the failure comes before the frame is
        // replaced, the frame keeps its earlier content.
        try {

            adLoadingView.setVisibility(View.INVISIBLE);
            MediumNativeAds.bindGoogleAd(activity, adsFrameLayout, nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
