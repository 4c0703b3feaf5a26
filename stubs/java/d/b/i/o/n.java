// Stand-in for the VPN SDK's base error (not served by any registry).
package d.b.i.o;

public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
