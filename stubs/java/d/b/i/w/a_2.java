// Stand-in for the VPN SDK's task library (not served by any registry): puts a task's outcome
// into an r3.
package d.b.i.w;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d.b.f.r3;

public class a_2<T> implements Continuation<T, Void> {
    private final r3<T> result;

    public a_2(r3<T> result) {
        this.result = result;
    }

    @Override
    public Void then(Task<T> task) {
        if (task.isSuccessful()) result.a.setResult(task.getResult());
        else result.a.setException(task.getException());
        return null;
    }
}
