/*
 * Receives a server lookup result for MainActivity. On error, it passes the activity's serverCode
 * to the request's listener. On success, it passes a country name and sets MainActivity's shared
 * currentIp. Both values fall back from the server's own field, to the first entry of its p()
 * list, to an empty string. The listener never receives null.
 */
package app.ui.callbacks;

import android.text.TextUtils;

import com.fendania.turbovpnfree.Activity.MainActivity;

import d.b.f.b6;
import d.b.i.o.n;

public class ServerInfoCallback implements d.b.i.m.a_2 {
    public final MainActivity.ServerInfoRequest request;

    public ServerInfoCallback(MainActivity.ServerInfoRequest request) {
        this.request = request;
    }

    @Override
    public void a(n error) {
        // The error is not examined. The listener gets the code already held by the activity.
        request.listener.b(request.activity.serverCode);
    }

    @Override
    public void b(Object responseObj) {
        // This cast assumes the response object is always a b6, and it throws if another type
        // arrives.
        b6 response = (b6) responseObj;
        d.b.i.m.a_2 listener = request.listener;
        d.b.c.c.i.c_2 server = response.d_5;
        String serverIp = "";
        String countryName;
        if (server != null) {
            // Country fallback: server.b() if it is not empty, else the first p() entry's b(),
            // else "". A null at either step also gives "".
            if (TextUtils.isEmpty(server.b())) {
                if (server.p() != null && server.p().size() > 0) {
                    countryName = server.p().get(0).b();
                    if (countryName == null) countryName = "";
                } else countryName = "";
            } else {
                countryName = server.b();
                if (countryName == null) countryName = "";
            }
        } else countryName = "";
        // The listener is called before currentIp changes, so it still sees the previous IP if it
        // reads that field.
        listener.b(countryName);

        if (server != null) {
            // The IP follows the same fallback, using i() and then the first p() entry's a(). With
            // no server, the IP becomes "".
            if (TextUtils.isEmpty(server.i())) {
                if (server.p() != null && server.p().size() > 0) {
                    String ip = server.p().get(0).a();
                    if (ip != null) serverIp = ip;
                }
            } else {
                String ip = server.i();
                if (ip != null) serverIp = ip;
            }
        }
        // This is overwritten on every successful response, including with "", which replaces any
        // earlier IP.
        MainActivity.currentIp = serverIp;
    }
}
