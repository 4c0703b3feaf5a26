// Stand-in for the VPN SDK's network error (not served by any registry).
package d.b.i.o;

public class i_2 extends n {
    public i_2(String message) {
        super(message);
    }
}
