// Stand-in for the Firebase Remote Config SDK's fetch result step (not served by any registry): maps
// the fetched values to a Task<Void>.
package d.e.d.v;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d.e.d.v.n.f_2;

public class b_2 implements SuccessContinuation<f_2, Void> {
    public static final b_2 a = new b_2();

    @Override
    public Task<Void> then(f_2 values) {
        return Tasks.forResult(null);
    }
}
