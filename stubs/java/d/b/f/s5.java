// Stand-in for the VPN SDK's VPN service holder (not served by any registry).
package d.b.f;

import d.b.i.v.u;

public class s5 {
    public final u a = new u();
}
