// Stand-in for the VPN SDK's configured SDK instance (not served by any registry).
package d.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

public class k6 extends j6 {
    final ClientInfo clientInfo;
    final UnifiedSDKConfig config;

    public k6(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }
}
