/*
 * Stand-in for datatransport's EventInternal (renamed); it extends tracking.TrackedEvent, its other name.
 */
package transport;

public final class EventRecord extends tracking.TrackedEvent {
    public String name;
}
