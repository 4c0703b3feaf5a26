// Stand-in for the VPN SDK's SDK configuration (not served by any registry).
package com.anchorfree.sdk;

import d.b.f.l6;

public class UnifiedSDKConfig {
    public UnifiedSDKConfig(l6 builder) {
    }

    public static l6 newBuilder() {
        return new l6();
    }
}
