// Stand-in for the VPN SDK's traffic rules switch task (not served by any registry).
package d.b.f;

import java.util.concurrent.Callable;

public class r2 implements Callable<Void> {
    private final n6 settings;
    private final boolean enabled;

    public r2(n6 settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public Void call() {
        settings.rulesEnabled = enabled;
        return null;
    }
}
