/* Stand-in for a CameraX folded future (renamed): a plain completable future. */
package n0;

import java.util.concurrent.CompletableFuture;

public final class FoldFuture extends CompletableFuture<Object> {
}
