// Stand-in for the Google Mobile Ads SDK's MediationAdapter (not served by any registry): a type
// only.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
