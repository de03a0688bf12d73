/* Stand-in for the CompletableDeferred complete/completeExceptionally outlines (renamed). */
package async;

public final class Completions {
    public static void complete(Object value, AwaitableResult result) {
        result.complete(value);
    }

    public static void fail(Throwable error, AwaitableResult result) {
        result.completeExceptionally(error);
    }
}
