// Stand-in for the VPN SDK's state query (not served by any registry): answers the VPN state.
package d.b.i.v;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d.b.f.o6;
import d.b.i.x.t2;

public class k_2 implements Continuation<u, t2> {
    public static final k_2 a = new k_2();

    @Override
    public t2 then(Task<u> task) {
        return o6.c().state;
    }
}
