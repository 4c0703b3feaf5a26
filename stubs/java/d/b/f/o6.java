// Stand-in for the VPN SDK's central object (not served by any registry): the VPN state, the
// listeners, the login, the current session and the countries' servers from vpn_servers.properties.
package d.b.f;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import d.b.a.j_2;
import d.b.c.c.i.c_2;
import d.b.i.g_2;
import d.b.i.m.e_2;
import d.b.i.m.h_2;
import d.b.i.o.n;
import d.b.i.x.t2;

public class o6 {
    public static final Executor l = j_2.i;
    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static o6 instance;
    private final Application app;

    public final Set<e_2> d_5 = new HashSet<>();
    public final Set<h_2> b_4 = new HashSet<>();
    public final s5 g = new s5();
    public final n6 i = new n6();
    public final g_2 a = new g_2();
    public t2 state = t2.IDLE;
    boolean loggedIn;
    c_2 session;
    // Country code to server addresses, in the data file's order.
    final Map<String, List<String>> servers = new LinkedHashMap<>();

    private o6(Application app) {
        this.app = app;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                o6.class.getClassLoader().getResourceAsStream("vpn_servers.properties"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (line.startsWith("#") || eq < 0) continue;
                List<String> hosts = new ArrayList<>();
                for (String host : line.substring(eq + 1).split(",")) {
                    if (!host.trim().isEmpty()) hosts.add(host.trim());
                }
                servers.put(line.substring(0, eq).trim(), hosts);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // One SDK object for each running application, as for a process of its own.
    public static synchronized o6 c() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) instance = new o6(app);
        return instance;
    }

    public j_2<b6> d() {
        return j_2.a(() -> new b6(session), l);
    }

    // Sets the state and tells each state listener, with the error when there is one.
    void set(t2 newState, n error) {
        state = newState;
        List<e_2> listeners;
        synchronized (d_5) {
            listeners = new ArrayList<>(d_5);
        }
        for (e_2 listener : listeners) {
            HANDLER.post(() -> {
                listener.L(newState);
                if (error != null) listener.M(error);
            });
        }
    }
}
