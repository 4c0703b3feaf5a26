// Stand-in for the VPN SDK's log level task (not served by any registry): sets the level.
package d.b.i;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {
    private final g_2 logging;
    private final int level;

    public e_2(g_2 logging, int level) {
        this.logging = logging;
        this.level = level;
    }

    @Override
    public Void call() {
        logging.c = level;
        return null;
    }
}
