// Stand-in for the VPN SDK's traffic rules (not served by any registry); c_2 is one rule: a name,
// its options and the domains it applies to.
package d.b.f.z6;

import java.util.List;
import java.util.Map;

public class a_2 {
    public static class c_2 {
        final String name;
        final Map<String, Object> options;
        final List<String> domains;

        public c_2(String name, Map<String, Object> options, List<String> domains) {
            this.name = name;
            this.options = options;
            this.domains = domains;
        }
    }
}
