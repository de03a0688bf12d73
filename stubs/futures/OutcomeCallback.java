/* Stand-in for Guava's FutureCallback (renamed; the code's second vocabulary): ec.FutureCallback
 * whose onSuccess is onResult. */
package futures;

public interface OutcomeCallback extends ec.FutureCallback {
    void onResult(Object result);

    @Override
    default void onSuccess(Object result) { onResult(result); }
}
