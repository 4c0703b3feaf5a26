// Stand-in for the VPN SDK's task library (not served by any registry): reports a task's outcome
// to a completion callback.
package d.b.f;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d.b.i.m.b_2;
import d.b.i.o.n;

public class g3 implements Continuation<Void, Void> {
    private final b_2 callback;

    public g3(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public Void then(Task<Void> task) {
        if (task.isSuccessful()) callback.b();
        else callback.a((n) task.getException());
        return null;
    }
}
