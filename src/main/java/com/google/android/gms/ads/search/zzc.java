/*
 * Collects search settings in fluent style: each method updates the k1 kept in a or the string
 * kept in b and returns this, so calls can be chained in any order.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import d.e.b.b.e.a.k1;

public final class zzc {
    public final k1 a;
    public String b;

    public zzc() {
        this.a = new k1();
    }

    public final zzc zza(NetworkExtras networkExtras) {
        this.a.a(networkExtras);
        return this;
    }

    public final zzc zzb(Class<? extends MediationAdapter> mediationAdapterType, Bundle extras) {
        // The bundle is stored under the adapter class's fully qualified name, so a second call
        // with the same class replaces the earlier extras.
        this.a.b.putBundle(mediationAdapterType.getName(), extras);
        return this;
    }

    public final zzc zzc(Class<? extends CustomEvent> customEventType, Bundle extras) {
        this.a.b(customEventType, extras);
        return this;
    }

    /**
     * A later call overwrites the earlier query; null is stored as given.
     */
    public final zzc zzd(String query) {
        this.b = query;
        return this;
    }
}
