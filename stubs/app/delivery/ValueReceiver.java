/* Stand-in for the library receiver SsdpTask kind 2 delivers to (no app job builds that kind). */
package app.delivery;

public interface ValueReceiver {
    void receive(Object value, int argument);
}
