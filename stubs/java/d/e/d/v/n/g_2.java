// Stand-in for the Firebase Remote Config SDK's fetch step (not served by any registry): when the
// last fetch is older than the interval, fetches from a stand-in server serving remote_config.properties.
package d.e.d.v.n;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

public class g_2 implements Continuation<f_2, Task<f_2>> {
    public final k_2 a;
    public final long b;

    public g_2(k_2 handler, long intervalSeconds) {
        a = handler;
        b = intervalSeconds;
    }

    @Override
    public Task<f_2> then(Task<f_2> held) throws Exception {
        SharedPreferences preferences = a.g.a;
        long now = System.currentTimeMillis();
        long lastFetch = preferences.getLong("last_fetch_time_in_millis", 0L);
        if (held.isSuccessful() && held.getResult() != null && now - lastFetch < b * 1000L) {
            return held;
        }
        Properties served = new Properties();
        try (InputStream in = g_2.class.getResourceAsStream("/remote_config.properties")) {
            served.load(in);
        }
        preferences.edit().putLong("last_fetch_time_in_millis", now).apply();
        return a.e.e(new f_2(served, new Date(now)), true);
    }
}
