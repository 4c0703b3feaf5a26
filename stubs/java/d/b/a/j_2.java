// Stand-in for the VPN SDK's task class (not served by any registry): a thin wrapper over the
// Play Services Tasks library.
package d.b.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class j_2<T> {
    public static final Executor i = new Handler(Looper.getMainLooper())::post;
    private static final Executor BACKGROUND = r -> new Thread(r).start();

    final Task<T> task;

    j_2(Task<T> task) {
        this.task = task;
    }

    public static <T> j_2<T> a(Callable<T> callable, Executor executor) {
        return new j_2<>(Tasks.call(executor, callable));
    }

    public static <T> j_2<T> c(Callable<T> callable) {
        return a(callable, BACKGROUND);
    }

    public <R> j_2<R> e(Continuation<T, R> continuation, Executor executor, Object token) {
        return new j_2<>(task.continueWith(executor, continuation));
    }

    public <R> j_2<R> g(Continuation<T, j_2<R>> continuation, Executor executor, Object token) {
        return new j_2<>(task.continueWithTask(executor, t -> continuation.then(t).task));
    }

    // A task that is completed from outside.
    public static class Source<T> extends TaskCompletionSource<T> {
        public final j_2<T> a = new j_2<>(getTask());
    }
}
