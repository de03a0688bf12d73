/*
 * Stand-in for datatransport's SynchronizationGuard.CriticalSection (renamed; sync.GuardedBlock,
 * whose execute() is storeEvent()).
 */
package guard;

public interface CriticalSection extends sync.GuardedBlock {
    Object storeEvent();

    @Override
    default Object execute() { return storeEvent(); }
}
