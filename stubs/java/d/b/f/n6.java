// Stand-in for the VPN SDK's settings holder (not served by any registry): keeps what the
// configuration tasks give it; b runs them on the main thread.
package d.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.List;
import java.util.concurrent.Executor;

import d.b.a.j_2;

public class n6 {
    public final Executor b = j_2.i;
    List<g6> transports;
    String name;
    ClientInfo clientInfo;
    UnifiedSDKConfig config;
    NotificationConfig notification;
    boolean rulesEnabled;
}
