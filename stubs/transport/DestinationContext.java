/*
 * Stand-in for datatransport's TransportContext (renamed; also tracking.EventContext).
 */
package transport;

import priority.Priority;

public final class DestinationContext extends tracking.EventContext {
    public String backendName;
    public Priority priority;
}
