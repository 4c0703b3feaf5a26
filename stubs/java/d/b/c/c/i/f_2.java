// Stand-in for the VPN SDK's signed-in user (not served by any registry).
package d.b.c.c.i;

public class f_2 {
}
