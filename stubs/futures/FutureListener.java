/* Stand-in for Guava's FutureCallback (renamed). */
package futures;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
