/*
 * Stand-in for AndroidX's font callback executor (renamed).
 */
package executors;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
