/*
 * Stand-in for datatransport's EventInternal (renamed).
 */
package transport;

public final class EventRecord {
    public String name;
}
