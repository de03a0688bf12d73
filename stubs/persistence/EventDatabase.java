/*
 * Stand-in for datatransport's SQLiteEventStore (renamed): keeps the persisted events in memory (also events.EventStore).
 */
package persistence;

import java.util.ArrayList;
import java.util.List;

import storage.PersistTask;

public final class EventDatabase extends events.EventStore {
    public final List events = new ArrayList();

    public synchronized Object runInTransaction(PersistTask task) {
        return task.call();
    }
}
