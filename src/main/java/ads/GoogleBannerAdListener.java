/*
 * Google ad listener whose one override just calls the base onAdLoaded.
 */
package ads;

import com.google.android.gms.ads.AdListener;

public final class GoogleBannerAdListener extends AdListener {

    public GoogleBannerAdListener() {
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
