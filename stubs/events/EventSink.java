/* Stand-in for a plugin result sink (renamed): a value, or an error with details. */
package events;

public interface EventSink {
    void onNext(Object value);

    void onError(Object details, String message);
}
