// Stand-in for the VPN SDK's VPN state listener (not served by any registry).
package d.b.i.m;

import d.b.i.o.n;
import d.b.i.x.t2;

public interface e_2 {
    void L(t2 state);

    void M(n error);
}
