// Stand-in for the VPN SDK's task library (not served by any registry): runs a continuation only
// when the task succeeded, and passes a failure on.
package d.b.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class k_2<T, R> implements Continuation<T, j_2<R>> {
    private final Continuation<T, R> continuation;

    public k_2(j_2<T> task, Object token, Continuation<T, R> continuation) {
        this.continuation = continuation;
    }

    @Override
    public j_2<R> then(Task<T> task) throws Exception {
        if (!task.isSuccessful()) return new j_2<>(Tasks.forException(task.getException()));
        return new j_2<>(Tasks.forResult(continuation.then(task)));
    }
}
