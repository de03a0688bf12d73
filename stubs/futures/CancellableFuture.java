/*
 * Stand-in for Guava's ListenableFuture (renamed) where the code only cancels it; supertype of
 * async.ListenableResult, which is the same thing.
 */
package futures;

import java.util.concurrent.Future;

public interface CancellableFuture extends Future<Object> {
}
