/*
 * Stand-in for datatransport's SQLiteEventStore.Function (renamed).
 */
package events;

public interface DatabaseFunction {
    Object apply(Object input);
}
