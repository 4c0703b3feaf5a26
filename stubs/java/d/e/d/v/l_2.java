// Stand-in for the Firebase Remote Config SDK's component (not served by any registry): builds the
// default remote config once, with its work run on the calling thread.
package d.e.d.v;

import android.content.Context;

import d.e.d.v.n.e_2;
import d.e.d.v.n.k_2;
import d.e.d.v.n.m_2;

import java.util.concurrent.Executor;

public class l_2 {
    public final Context a;
    public d_2 b;

    public l_2(Context context) {
        a = context;
    }

    public synchronized d_2 c() {
        if (b == null) {
            Executor executor = Runnable::run;
            e_2 fetched = new e_2();
            m_2 metadata = new m_2(a.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
            b = new d_2(executor, fetched, new e_2(), new k_2(executor, fetched, metadata));
        }
        return b;
    }
}
