/*
 * Stand-in for a library deferred result (renamed) and the listener its results go to.
 */
package tasks;

import results.Result;

public class Deferred {
    public Listener listener;

    public interface Listener {
        void onResult(Result result);

        void onUpdate(Object first, Object second);

        void onPayload(Object value);
    }
}
