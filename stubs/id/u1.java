/*
 * Stand-in for the kotlinx.coroutines job (JobImpl / CompletableDeferred, renamed id.u1); the
 * other job names (id.b1_2, s1_2, m1_2, f0_2, TaskHandle, ActiveJob, CoroutineJob, ResultSink,
 * PendingResult, Releasable, JobElement) are interfaces it implements. It completes once, with a
 * value, an exception or a cancellation; completion handlers (zc.l_2 or Kotlin Function1 of the
 * cause) run then, or at once when added later. A cancelled parent cancels its children.
 */
package id;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class u1 implements b1_2, s1_2, m1_2, f0_2, TaskHandle, ActiveJob, CoroutineJob, ResultSink, PendingResult, Releasable, JobElement {
    public final ArrayList handlers = new ArrayList();
    public boolean done;
    public Object value;
    public Throwable cause;

    public u1(Object parent) {
        if (parent instanceof u1) {
            ((u1) parent).J(new Child(this));
        }
    }

    public final boolean complete(Object result) {
        return finish(result, null);
    }

    public final boolean completeExceptionally(Throwable error) {
        return finish(null, error);
    }

    public final void fail(Throwable error) {
        finish(null, error);
    }

    public final void cancel(CancellationException error) {
        finish(null, error != null ? error : new CancellationException("Job was cancelled"));
    }

    public final void cancel() {
        cancel(null);
    }

    public final Object getCompleted() {
        if (!done) throw new IllegalStateException("This job has not completed yet");
        if (cause != null) throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        return value;
    }

    public final Object e() {
        return getCompleted();
    }

    public final void J(Object handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        run(handler, cause);
    }

    public final void onCompletion(Object handler) {
        J(handler);
    }

    private boolean finish(Object result, Throwable error) {
        ArrayList pending;
        synchronized (this) {
            if (done) return false;
            done = true;
            value = result;
            cause = error;
            pending = new ArrayList(handlers);
            handlers.clear();
            notifyAll();
        }
        for (Object handler : pending) {
            run(handler, error);
        }
        return true;
    }

    private static void run(Object handler, Throwable cause) {
        if (handler instanceof zc.l_2) {
            ((zc.l_2) handler).a(cause);
        } else {
            ((kotlin.jvm.functions.Function1) handler).invoke(cause);
        }
    }

    /* Cancels a child job when its parent ends with a cause. */
    static final class Child implements zc.l_2 {
        final u1 child;

        Child(u1 child) {
            this.child = child;
        }

        @Override
        public Object a(Object cause) {
            if (cause != null) child.cancel(cause instanceof CancellationException ? (CancellationException) cause : new CancellationException("Parent job failed"));
            return mc.k_2.a;
        }
    }
}
