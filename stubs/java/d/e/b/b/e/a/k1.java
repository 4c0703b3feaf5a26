// Stand-in for the Google Mobile Ads SDK's search request extras holder (not served by any
// registry): keeps network extras by class, mediation extras and custom-event extras.
package d.e.b.b.e.a;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;
import java.util.Map;

public final class k1 {
    public final Bundle b = new Bundle();
    private final Map<Class<? extends NetworkExtras>, NetworkExtras> networkExtras = new HashMap<>();
    private final Bundle customEventExtras = new Bundle();

    public void a(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }

    public void b(Class<? extends CustomEvent> customEventType, Bundle extras) {
        customEventExtras.putBundle(customEventType.getName(), extras);
    }
}
