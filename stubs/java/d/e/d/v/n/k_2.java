// Stand-in for the Firebase Remote Config SDK's fetch handler (not served by any registry): its
// executor, the fetched values it fills and the metadata holding its settings.
package d.e.d.v.n;

import java.util.concurrent.Executor;

public class k_2 {
    // 12 hours
    public static final long i = 43200L;

    public final Executor c;
    public final e_2 e;
    public final m_2 g;

    public k_2(Executor executor, e_2 fetched, m_2 metadata) {
        c = executor;
        e = fetched;
        g = metadata;
    }
}
