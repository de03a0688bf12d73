/*
 * Stand-in for datatransport's PersistedEvent (renamed): row id, context, event.
 */
package events;

import tracking.EventContext;
import tracking.TrackedEvent;

public final class PersistedEvent {
    public final long id;
    public final EventContext context;
    public final TrackedEvent event;

    public PersistedEvent(long id, EventContext context, TrackedEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
