// Stand-in for the Google Mobile Ads SDK's CustomEvent (not served by any registry): a type only.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
