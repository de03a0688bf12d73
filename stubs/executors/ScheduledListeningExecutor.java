/* Stand-in for Guava's listening-decorator of a ScheduledExecutorService. */
package executors;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledListeningExecutor extends ListeningExecutor {
    public ScheduledListeningExecutor(ScheduledExecutorService delegate) {
        super(delegate);
    }
}
