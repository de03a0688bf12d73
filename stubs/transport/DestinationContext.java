/*
 * Stand-in for datatransport's TransportContext (renamed); it extends tracking.EventContext, its other name.
 */
package transport;

import priority.Priority;

public final class DestinationContext extends tracking.EventContext {
    public String backendName;
    public Priority priority;
}
