// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served by any registry): a
// placeholder full-screen ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        callback.deliver(adUnitId, new InterstitialAd());
    }
}
