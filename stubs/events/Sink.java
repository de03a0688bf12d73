/*
 * Stand-in for an event channel's EventSink (renamed).
 */
package events;

public interface Sink {
}
