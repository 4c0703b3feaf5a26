// Stand-in for the Firebase Remote Config SDK's values container (not served by any registry): a
// stored set of values (a) and the task holding them (c), kept in memory.
package d.e.d.v.n;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class e_2 {
    public f_2 a;
    public Task<f_2> c;

    public synchronized Task<f_2> b() {
        if (c == null) {
            c = Tasks.forResult(a);
        }
        return c;
    }

    public f_2 c() {
        Task<f_2> task = b();
        return task.isSuccessful() ? task.getResult() : null;
    }

    public Task<f_2> e(f_2 values, boolean hold) {
        a = values;
        if (hold) {
            synchronized (this) {
                c = Tasks.forResult(values);
            }
        }
        return Tasks.forResult(values);
    }
}
