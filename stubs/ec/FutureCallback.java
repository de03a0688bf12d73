/* Stand-in for Guava's FutureCallback as CameraX uses it (renamed). */
package ec;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
