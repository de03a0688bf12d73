/* Stand-in for the CameraX futures helpers (renamed) that hand a value or failure to a callback. */
package ec;

public final class Futures {
    public static void onSuccess(Object value, FutureCallback callback) {
        callback.onSuccess(value);
    }

    public static void onFailure(Throwable error, FutureCallback callback) {
        callback.onFailure(error);
    }
}
