/*
 * Stand-in for CameraX's Futures.nonCancellationPropagating (renamed): the future as it is.
 */
package n0;

public final class g {
    public static Object e(Object future) {
        return future;
    }
}
