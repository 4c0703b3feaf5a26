// Stand-in for the VPN SDK's logging settings (not served by any registry).
package d.b.i;

public class g_2 {
    public int c;
}
