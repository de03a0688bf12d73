/* Stand-in for kotlinx.coroutines' CompletableDeferred (renamed). */
package async;

import java.util.concurrent.CompletableFuture;

public final class AwaitableResult extends CompletableFuture {
}
