// Stand-in for the VPN SDK's session configuration (not served by any registry): the country, the
// transport with its fallbacks, the traffic rules and the reason.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import d.b.f.z6.a_2;

public class SessionConfig {
    public final String country;
    final String reason;
    final String transport;
    final List<String> fallbacks;
    final List<a_2.c_2> rules;

    SessionConfig(b_2 builder) {
        country = builder.e;
        reason = builder.d_5;
        transport = builder.h;
        fallbacks = new ArrayList<>(builder.n);
        rules = new ArrayList<>(builder.b);
    }

    public static class b_2 {
        public final List<a_2.c_2> b = new ArrayList<>();
        public String d_5;
        public String e = "";
        public String h;
        public final List<String> n = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
