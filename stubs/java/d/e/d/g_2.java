// Stand-in for the Firebase SDK's app (FirebaseApp, not served by any registry): the default app of the
// running application and its components, of which remote config (l_2) is the only one.
package d.e.d;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public static g_2 e;

    public final Context c;
    public final Components d_5 = new Components();

    public g_2(Context context) {
        c = context;
        d_5.components.put(d.e.d.v.l_2.class, new d.e.d.v.l_2(context));
    }

    // The default app belongs to the running application; a new application gets a new app.
    public static synchronized g_2 b() {
        Context application = ActivityThread.currentApplication();
        if (e == null || e.c != application) {
            e = new g_2(application);
        }
        return e;
    }

    public void a() {
        if (c == null) {
            throw new IllegalStateException("The Firebase app has no application context");
        }
    }

    public static class Components {
        final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
