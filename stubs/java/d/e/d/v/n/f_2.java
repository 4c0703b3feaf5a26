// Stand-in for the Firebase Remote Config SDK's set of values (not served by any registry): the
// values and c, the time they were fetched.
package d.e.d.v.n;

import java.util.Date;
import java.util.Properties;

public class f_2 {
    public final Properties a;
    public final Date c;

    public f_2(Properties values, Date fetchTime) {
        a = values;
        c = fetchTime;
    }
}
