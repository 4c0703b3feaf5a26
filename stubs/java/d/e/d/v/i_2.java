// Stand-in for the Firebase Remote Config SDK's settings and their builder (not served by any
// registry): the minimum fetch interval in seconds.
package d.e.d.v;

import d.e.d.v.n.k_2;

public class i_2 {
    public final long a;

    public i_2(b_2 builder, Object unused) {
        a = builder.a;
    }

    public static class b_2 {
        public long a = k_2.i;
    }
}
