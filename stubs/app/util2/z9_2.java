/*
 * Stand-in for kotlinx-coroutines-guava's ListenableFuture.await (renamed): waits for the result.
 */
package app.util2;

import java.util.concurrent.Future;

public final class z9_2 {
    public static Object a(Future future) throws Exception {
        return future.get();
    }
}
