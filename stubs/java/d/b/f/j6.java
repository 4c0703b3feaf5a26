// Stand-in for the VPN SDK's SDK instance (not served by any registry): the VPN control and the
// partner backend, which answers from the data file and the current session; the server list
// fails offline.
package d.b.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import d.b.c.c.f.d_2;
import d.b.c.c.i.e_2;
import d.b.c.c.i.f_2;
import d.b.i.m.a_2;

public class j6 {
    public static final Map<String, j6> a = new HashMap<>();
    private final y3 vpn = new y3();
    private final Backend backend = new Backend();

    public q6 a() {
        return vpn;
    }

    public Backend b() {
        return backend;
    }

    public class Backend {
        public void e(d.b.c.c.d.a_2 method, a_2<f_2> callback) {
            o6.c().loggedIn = true;
            o6.HANDLER.post(() -> callback.b(new f_2()));
        }

        public void b(a_2<Boolean> callback) {
            o6.HANDLER.post(() -> callback.b(o6.c().loggedIn));
        }

        public void c(a_2<d.b.c.c.i.a_2> callback) {
            List<d_2> countries = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : o6.c().servers.entrySet()) {
                countries.add(new d_2(entry.getKey(), entry.getValue().size()));
            }
            if (!y3.online()) o6.HANDLER.post(() -> callback.a(new d.b.i.o.i_2("No network")));
            else o6.HANDLER.post(() -> callback.b(new d.b.c.c.i.a_2(countries)));
        }

        public void g(a_2<e_2> callback) {
            long[] traffic = vpn.traffic();
            o6.HANDLER.post(() -> callback.b(new e_2(traffic[1], traffic[0], "UNLIMITED")));
        }
    }
}
