// Stand-in for the VPN SDK's session info (not served by any registry): d_5 is the current
// session, null when there is none.
package d.b.f;

import d.b.c.c.i.c_2;

public class b6 {
    public final c_2 d_5;

    public b6(c_2 session) {
        this.d_5 = session;
    }
}
