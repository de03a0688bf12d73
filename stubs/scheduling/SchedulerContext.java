/*
 * Stand-in for datatransport's DefaultScheduler parts (renamed): the event store and the work
 * scheduler.
 */
package scheduling;

import persistence.EventDatabase;
import transport.DestinationContext;

public final class SchedulerContext {
    public EventDatabase eventStore;
    public WorkScheduler workScheduler;

    public interface WorkScheduler {
        void schedule(DestinationContext destination, int attempt, boolean force);
    }
}
