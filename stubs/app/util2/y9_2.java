/* Stand-in for AndroidX CallbackToFutureAdapter.getFuture (renamed): a future completed through its completer. */
package app.util2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class y9_2 {
    public static d9.w_2 a(m1.j_2 resolver) {
        CompleterFuture future = new CompleterFuture();
        resolver.l(future);
        return future;
    }

    // The completer is the future: completing it runs the listeners added so far, later ones run at once.
    static final class CompleterFuture extends m1.i_2 implements d9.w_2 {
        final List<Runnable> listeners = new ArrayList<>();

        @Override
        public synchronized boolean a(Object value) {
            return finish(super.a(value));
        }

        @Override
        public synchronized boolean c(Throwable failure) {
            return finish(super.c(failure));
        }

        @Override
        public synchronized void a(Runnable listener, Executor executor) {
            this.listeners.add(() -> executor.execute(listener));
            finish(this.done);
        }

        boolean finish(boolean run) {
            if (run) {
                this.listeners.forEach(Runnable::run);
                this.listeners.clear();
            }
            return run;
        }
    }
}
