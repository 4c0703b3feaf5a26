// Stand-in for the VPN SDK's partner client info (not served by any registry): the carrier id and
// the backend URLs.
package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

public class ClientInfo {
    final String carrierId;
    final List<String> urls;

    ClientInfo(String carrierId, List<String> urls) {
        this.carrierId = carrierId;
        this.urls = urls;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public static class b_2 {
        public String a;
        public final List<String> b = new ArrayList<>();

        public ClientInfo a() {
            return new ClientInfo(a, b);
        }
    }
}
