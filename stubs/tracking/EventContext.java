/*
 * Stand-in for datatransport's TransportContext (renamed): id its stored row id, if any.
 */
package tracking;

public class EventContext {
    public Long id;
}
