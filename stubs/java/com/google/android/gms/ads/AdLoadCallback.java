// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (not served by any registry): deliver
// answers a load on the main thread, the ad for a non-blank ad unit id, an error for a blank one.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public final void deliver(String adUnitId, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
