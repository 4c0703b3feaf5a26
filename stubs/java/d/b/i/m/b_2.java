// Stand-in for the VPN SDK's completion callback (not served by any registry); a does nothing.
package d.b.i.m;

import d.b.i.o.n;

public interface b_2 {
    b_2 a = new b_2() {
        @Override
        public void a(n error) {
        }

        @Override
        public void b() {
        }
    };

    void a(n error);

    void b();
}
