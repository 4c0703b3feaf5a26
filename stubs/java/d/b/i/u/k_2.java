// Stand-in for the VPN SDK's transport error (not served by any registry): j is its code.
package d.b.i.u;

import d.b.i.o.n;

public class k_2 extends n {
    public final int j;

    public k_2(int j, String message) {
        super(message);
        this.j = j;
    }
}
