/*
 * Stand-in for an event channel's StreamHandler (renamed): listen with a sink, cancel.
 */
package events;

public interface SinkHandler {
    void attach(Sink sink);

    void onCancel();
}
