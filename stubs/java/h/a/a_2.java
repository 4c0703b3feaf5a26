// Stand-in for the persisted-collections library's session list holder (not served by any
// registry).
package h.a;

import java.util.List;

public class a_2 {
    public static List<Object> a;
}
