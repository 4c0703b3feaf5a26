// Stand-in for the VPN SDK's task library (not served by any registry): reports the stop's outcome
// to a completion callback.
package d.b.f;

import d.b.i.m.b_2;

public class c_2 extends g3 {
    public c_2(b_2 callback) {
        super(callback);
    }
}
