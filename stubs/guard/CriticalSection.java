/*
 * Stand-in for datatransport's SynchronizationGuard.CriticalSection (renamed).
 */
package guard;

public interface CriticalSection {
    Object storeEvent();
}
