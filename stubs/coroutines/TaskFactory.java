/* Stand-in for a merged CallbackToFutureAdapter resolver lambda: kind 25 hands the completer to its target's scheduleTask (the handler-scheduled future). */
package coroutines;

import future.Completer;
import future.Resolver;

public final class TaskFactory implements Resolver {
    public final Object target;
    public final int kind;

    public TaskFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object scheduleTask(Completer completer) {
        return ((Resolver) target).scheduleTask(completer);
    }
}
