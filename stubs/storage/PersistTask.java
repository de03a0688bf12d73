/*
 * Stand-in for datatransport's persist step (renamed): adds the event and gives its row id.
 */
package storage;

import persistence.EventDatabase;
import transport.DestinationContext;
import transport.EventRecord;

public final class PersistTask {
    public final EventDatabase database;
    public final DestinationContext destination;
    public final EventRecord event;
    public final int kind;

    public PersistTask(EventDatabase database, DestinationContext destination, EventRecord event, int kind) {
        this.database = database;
        this.destination = destination;
        this.event = event;
        this.kind = kind;
    }

    public Long call() {
        database.events.add(event);
        return (long) database.events.size();
    }
}
