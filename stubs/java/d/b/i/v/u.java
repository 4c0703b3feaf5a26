// Stand-in for the VPN SDK's VPN service connection (not served by any registry): it is always
// ready; its executors run on the main thread.
package d.b.i.v;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import d.b.a.j_2;

public class u {
    public final Executor o_2 = j_2.i;
    public final Executor n_2 = j_2.i;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public j_2<u> a() {
        return j_2.a(() -> this, o_2);
    }

    // A task that completes after the given delay.
    public j_2<Void> d(long delayMs) {
        return j_2.a(() -> null, r -> handler.postDelayed(r, delayMs));
    }
}
