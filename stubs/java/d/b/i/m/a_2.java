// Stand-in for the VPN SDK's result callback (not served by any registry).
package d.b.i.m;

import d.b.i.o.n;

public interface a_2<T> {
    void a(n error);

    void b(T result);
}
