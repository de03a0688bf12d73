/* Stand-in for the library handler SsdpTask kind 3 delivers to (no app job builds that kind). */
package app.handlers;

public interface IndexedHandler {
    void handle(int index, Object value);
}
