/* Stand-in for CameraX's ImmediateFuture (renamed, also n0.i_2): an already completed future. */
package futures;

import java.util.concurrent.Executor;

public final class ImmediateFuture implements d9.w_2 {
    public static final ImmediateFuture EMPTY = new ImmediateFuture();

    @Override
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
