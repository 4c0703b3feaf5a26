// Stand-in for the VPN SDK's entry point (not served by any registry).
package d.b.f;

import d.b.i.m.a_2;
import d.b.i.m.h_2;
import d.b.i.x.t2;

public class h6 {
    public static j6 b() {
        synchronized (j6.a) {
            return j6.a.get("[vpnAccess]");
        }
    }

    public static void c(a_2<t2> callback) {
        o6.HANDLER.post(() -> callback.b(o6.c().state));
    }

    public static void a(h_2 listener) {
        o6 sdk = o6.c();
        synchronized (sdk.b_4) {
            sdk.b_4.add(listener);
        }
    }
}
