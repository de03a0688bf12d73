/* Stand-in for Guava's FutureCallback (renamed; the code's second vocabulary). */
package futures;

public interface OutcomeCallback {
    void onResult(Object result);

    void onFailure(Throwable throwable);
}
