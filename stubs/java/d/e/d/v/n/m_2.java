// Stand-in for the Firebase Remote Config SDK's fetch metadata (not served by any registry): the
// SharedPreferences holding the fetch settings and the last fetch time.
package d.e.d.v.n;

import android.content.SharedPreferences;

public class m_2 {
    public final SharedPreferences a;

    public m_2(SharedPreferences preferences) {
        a = preferences;
    }
}
