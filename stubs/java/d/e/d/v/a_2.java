// Stand-in for the Firebase Remote Config SDK's after-activation step (not served by any registry):
// the activated values need nothing more, so it only answers a finished task.
package d.e.d.v;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d.e.d.v.n.f_2;

public class a_2 implements SuccessContinuation<f_2, Void> {

    public a_2(d_2 config) {
    }

    @Override
    public Task<Void> then(f_2 values) {
        return Tasks.forResult(null);
    }
}
