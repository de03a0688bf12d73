/*
 * Stand-in for datatransport's EventInternal (renamed; also tracking.TrackedEvent).
 */
package transport;

public final class EventRecord extends tracking.TrackedEvent {
    public String name;
}
