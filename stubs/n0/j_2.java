/*
 * Stand-in for CameraX's ListFuture (renamed): completes with the list of results once all the
 * futures have; with allMustSucceed, a failure fails it.
 */
package n0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import future.CompleterFuture;

public final class j_2 extends CompleterFuture {
    public j_2(List futures, boolean allMustSucceed, Executor executor) {
        CompletableFuture[] all = (CompletableFuture[]) futures.toArray(new CompletableFuture[0]);
        CompletableFuture.allOf(all).whenCompleteAsync((v, error) -> {
            if (error != null && allMustSucceed) {
                completeExceptionally(error);
                return;
            }
            List results = new ArrayList();
            for (CompletableFuture f : all) {
                results.add(f.isCompletedExceptionally() ? null : f.join());
            }
            complete(results);
        }, executor);
    }
}
