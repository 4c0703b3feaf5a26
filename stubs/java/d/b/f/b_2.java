// Stand-in for the VPN SDK's task library (not served by any registry): passes a task's result or
// error to a result callback.
package d.b.f;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d.b.i.m.a_2;
import d.b.i.o.n;

public class b_2 implements Continuation<b6, Void> {
    private final a_2<b6> callback;

    public b_2(a_2<b6> callback) {
        this.callback = callback;
    }

    @Override
    public Void then(Task<b6> task) {
        if (task.isSuccessful()) callback.b(task.getResult());
        else callback.a((n) task.getException());
        return null;
    }
}
