// Stand-in for the VPN SDK's notification setup task (not served by any registry).
package d.b.f;

import com.anchorfree.sdk.NotificationConfig;

import java.util.concurrent.Callable;

public class n2 implements Callable<Void> {
    private final n6 settings;
    private final NotificationConfig notification;

    public n2(n6 settings, NotificationConfig notification) {
        this.settings = settings;
        this.notification = notification;
    }

    @Override
    public Void call() {
        settings.notification = notification;
        return null;
    }
}
