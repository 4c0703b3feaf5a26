// Stand-in for the VPN SDK's VPN control (not served by any registry): starts and ends sessions on
// the data file's servers and reports the device's traffic since connecting, as a tunnel carries all
// of it; no server is contacted, no tunnel opened.
package d.b.f;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import d.b.a.j_2;
import d.b.c.c.i.c_2;
import d.b.c.c.i.d_2;
import d.b.i.m.b_2;
import d.b.i.m.h_2;
import d.b.i.o.i_2;
import d.b.i.u.k_2;
import d.b.i.v.u;
import d.b.i.x.t2;

public class y3 implements q6 {
    public final u f = o6.c().g.a;
    public final Executor e = j_2.i;
    private final Runnable tick = this::tick;
    private long sentAtStart;
    private long receivedAtStart;

    public void a(SessionConfig config, b_2 callback) {
        String country = config.country;
        if (country.isEmpty()) {
            for (Map.Entry<String, List<String>> entry : o6.c().servers.entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    country = entry.getKey();
                    break;
                }
            }
        }
        List<String> hosts = o6.c().servers.get(country);
        if (!online()) {
            o6.HANDLER.post(() -> callback.a(new i_2("No network")));
        } else if (!o6.c().loggedIn) {
            o6.HANDLER.post(() -> callback.a(new PartnerApiException("NOT_AUTHORIZED")));
        } else if (hosts == null || hosts.isEmpty()) {
            o6.HANDLER.post(() -> callback.a(new PartnerApiException("SERVER_UNAVAILABLE")));
        } else {
            String code = country;
            o6.c().set(t2.CONNECTING_CREDENTIALS, null);
            o6.HANDLER.post(() -> {
                o6.c().set(t2.CONNECTING_VPN, null);
                o6.HANDLER.post(() -> {
                    List<d_2> servers = new ArrayList<>();
                    for (String host : hosts) servers.add(new d_2(host, code));
                    o6.c().session = new c_2(code, hosts.get(0), servers);
                    sentAtStart = bytes(TrafficStats.getTotalTxBytes());
                    receivedAtStart = bytes(TrafficStats.getTotalRxBytes());
                    o6.c().set(t2.CONNECTED, null);
                    o6.HANDLER.removeCallbacks(tick);
                    o6.HANDLER.postDelayed(tick, 1000);
                    o6.HANDLER.post(callback::b);
                });
            });
        }
    }

    // Ends the session, with the error that ended it or null.
    void end(d.b.i.o.n error) {
        o6.HANDLER.removeCallbacks(tick);
        o6.c().session = null;
        o6.c().set(t2.IDLE, error);
    }

    // Bytes sent and received since connecting, zero when not connected.
    long[] traffic() {
        if (o6.c().session == null) return new long[]{0, 0};
        return new long[]{bytes(TrafficStats.getTotalTxBytes()) - sentAtStart,
                bytes(TrafficStats.getTotalRxBytes()) - receivedAtStart};
    }

    private void tick() {
        if (!online()) {
            end(new k_2(181, "Connection lost"));
            return;
        }
        long[] traffic = traffic();
        List<h_2> listeners;
        synchronized (o6.c().b_4) {
            listeners = new ArrayList<>(o6.c().b_4);
        }
        for (h_2 listener : listeners) listener.k(traffic[0], traffic[1]);
        o6.HANDLER.postDelayed(tick, 1000);
    }

    private static long bytes(long count) {
        return count == TrafficStats.UNSUPPORTED ? 0 : count;
    }

    static boolean online() {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
