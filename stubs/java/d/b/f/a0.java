// Stand-in for the VPN SDK's stop step (not served by any registry): ends the VPN session.
package d.b.f;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d.b.a.j_2;

public class a0 implements Continuation<Void, j_2<Void>> {
    private final y3 vpn;
    private final String reason;

    public a0(y3 vpn, String reason) {
        this.vpn = vpn;
        this.reason = reason;
    }

    @Override
    public j_2<Void> then(Task<Void> task) {
        return j_2.a(() -> {
            vpn.end(null);
            return null;
        }, j_2.i);
    }
}
