/*
 * Stand-in for datatransport's TransportContext (renamed).
 */
package transport;

import priority.Priority;

public final class DestinationContext {
    public String backendName;
    public Priority priority;
}
