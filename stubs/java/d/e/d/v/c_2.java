// Stand-in for the Firebase Remote Config SDK's settings step (not served by any registry): stores
// the minimum fetch interval where the fetch handler reads it.
package d.e.d.v;

import java.util.concurrent.Callable;

public class c_2 implements Callable<Void> {
    public final d_2 a;
    public final i_2 b;

    public c_2(d_2 config, i_2 settings) {
        a = config;
        b = settings;
    }

    @Override
    public Void call() {
        a.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", b.a).apply();
        return null;
    }
}
