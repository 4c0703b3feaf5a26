// Stand-in for the VPN SDK's country list response (not served by any registry).
package d.b.c.c.i;

import java.util.List;

import d.b.c.c.f.d_2;

public class a_2 {
    private final List<d_2> countries;

    public a_2(List<d_2> countries) {
        this.countries = countries;
    }

    public List<d_2> a() {
        return countries;
    }
}
