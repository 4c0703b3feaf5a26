// Stand-in for the VPN SDK's task result holder (not served by any registry).
package d.b.f;

import d.b.a.j_2;

public class r3<T> {
    public final j_2.Source<T> a = new j_2.Source<>();
}
