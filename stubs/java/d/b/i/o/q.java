// Stand-in for the VPN SDK's "VPN permission revoked" error (not served by any registry).
package d.b.i.o;

public class q extends n {
    public q(String message) {
        super(message);
    }
}
