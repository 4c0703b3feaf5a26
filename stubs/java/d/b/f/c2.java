// Stand-in for the VPN SDK's task library (not served by any registry): hands a VPN state to a
// state listener.
package d.b.f;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d.b.i.m.e_2;
import d.b.i.x.t2;

public class c2 implements Continuation<t2, Void> {
    private final e_2 listener;

    public c2(e_2 listener) {
        this.listener = listener;
    }

    @Override
    public Void then(Task<t2> task) {
        if (task.isSuccessful()) listener.L(task.getResult());
        return null;
    }
}
