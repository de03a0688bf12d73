/* Stand-in for a library event holder (renamed): the listener that each item is handed to. */
package eb;

public final class Event2 {
    public Listener listener;

    public interface Listener {
        void onItem(Object item);
    }
}
