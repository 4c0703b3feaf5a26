// Stand-in for the VPN SDK's transports setup task (not served by any registry).
package d.b.f;

import java.util.List;
import java.util.concurrent.Callable;

public class v2 implements Callable<Void> {
    private final n6 settings;
    private final List<g6> transports;

    public v2(n6 settings, List<g6> transports) {
        this.settings = settings;
        this.transports = transports;
    }

    @Override
    public Void call() {
        settings.transports = transports;
        return null;
    }
}
