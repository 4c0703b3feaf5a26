// Stand-in for the VPN SDK's class reference (not served by any registry).
package d.b.i.x.c3;

public class i_2 {
    private final Class<?> type;

    private i_2(Class<?> type) {
        this.type = type;
    }

    public static i_2 b(Class<?> type) {
        return new i_2(type);
    }
}
