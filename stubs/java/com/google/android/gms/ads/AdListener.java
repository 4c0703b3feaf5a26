// Stand-in for the Google Mobile Ads SDK's AdListener (not served by any registry): empty
// callbacks for AdLoader.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
