// Stand-in for the VPN SDK's SDK setup task (not served by any registry).
package d.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.concurrent.Callable;

public class o2 implements Callable<Void> {
    private final n6 settings;
    private final String name;
    private final ClientInfo clientInfo;
    private final UnifiedSDKConfig config;

    public o2(n6 settings, String name, ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.settings = settings;
        this.name = name;
        this.clientInfo = clientInfo;
        this.config = config;
    }

    @Override
    public Void call() {
        settings.name = name;
        settings.clientInfo = clientInfo;
        settings.config = config;
        return null;
    }
}
