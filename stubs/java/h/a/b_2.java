// Stand-in for the persisted-collections library's map (not served by any registry): a map kept
// in the SharedPreferences of the given name.
package h.a;

import android.content.Context;
import android.content.SharedPreferences;

public class b_2 {
    private final SharedPreferences preferences;

    public b_2(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
