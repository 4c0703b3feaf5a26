// Stand-in for the VPN SDK's task library (not served by any registry): a continuation that
// ignores the outcome.
package d.b.f;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class z2 implements Continuation<Void, Void> {
    public static final z2 a = new z2();

    @Override
    public Void then(Task<Void> task) {
        return null;
    }
}
