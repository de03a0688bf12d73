/*
 * Stand-in for datatransport's SQLiteEventStore (renamed): its database and page size; runs
 * functions in a transaction and over cursors.
 */
package events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import tracking.EventContext;

public class EventStore {
    public static final encoding.Encoding defaultEncoding = new encoding.Encoding();
    public final Config config = new Config();
    public SQLiteDatabase database;

    /**
     * Ignores the database and returns the context's own id, whereas datatransport looks the id up
     * in its contexts table.
     */
    public static Long getContextId(SQLiteDatabase database, EventContext context) {
        return context.id;
    }

    public static Object readCursor(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Object inTransaction(DatabaseFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /* The store's settings. */
    public static final class Config {
        public int pageSize = 200;
    }
}
