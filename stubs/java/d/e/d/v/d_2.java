// Stand-in for the Firebase Remote Config SDK's FirebaseRemoteConfig (not served by any registry):
// the fetched and active values, the fetch handler, and a(key) for the active value.
package d.e.d.v;

import d.e.d.v.n.e_2;
import d.e.d.v.n.f_2;
import d.e.d.v.n.k_2;

import java.util.concurrent.Executor;

public class d_2 {
    public final Executor b;
    public final e_2 c;
    public final e_2 d;
    public final k_2 f;

    public d_2(Executor executor, e_2 fetched, e_2 active, k_2 fetchHandler) {
        b = executor;
        c = fetched;
        d = active;
        f = fetchHandler;
    }

    public String a(String key) {
        f_2 active = d.c();
        return active == null ? "" : active.a.getProperty(key, "");
    }
}
