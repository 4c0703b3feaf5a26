// Stand-in for the VPN SDK's "VPN permission denied" error (not served by any registry).
package d.b.i.o;

public class o extends n {
    public o(String message) {
        super(message);
    }
}
