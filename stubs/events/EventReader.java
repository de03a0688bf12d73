/*
 * Stand-in for datatransport's event-row reader (renamed): adds one event per row (id in column 0)
 * to the list.
 */
package events;

import android.database.Cursor;
import java.util.List;
import tracking.EventContext;
import tracking.TrackedEvent;

public final class EventReader implements DatabaseFunction {
    public final EventStore store;
    public final List list;
    public final EventContext context;

    public EventReader(EventStore store, List list, EventContext context) {
        this.store = store;
        this.list = list;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            list.add(new PersistedEvent(cursor.getLong(0), context, new TrackedEvent()));
        }
        return null;
    }
}
