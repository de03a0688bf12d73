/* Stand-in for a serial executor: tasks run one at a time on executor while running is held. */
package executors;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SerialRunner {
    public Executor executor;
    public final ConcurrentLinkedQueue tasks = new ConcurrentLinkedQueue();
    public final AtomicBoolean running = new AtomicBoolean();
}
