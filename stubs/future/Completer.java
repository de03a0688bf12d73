/*
 * Stand-in for CallbackToFutureAdapter.Completer (renamed): completes its future.
 */
package future;

public final class Completer {
    public CompleterFuture future = new CompleterFuture();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
