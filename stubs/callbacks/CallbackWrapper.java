/*
 * Stand-in for the record plugin's completion wrapper (renamed): the wrapped callback.
 */
package callbacks;

public final class CallbackWrapper {
    public final Object callback;

    public CallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
