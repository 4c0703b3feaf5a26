// Stand-in for the VPN SDK's partner login method (not served by any registry).
package d.b.c.c.d;

public class a_2 {
    public final String a;

    public a_2(String method) {
        this.a = method;
    }
}
