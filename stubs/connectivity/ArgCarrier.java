/*
 * Stand-in for Media3's BackgroundExecutor (renamed): createExecutor() gives a single daemon
 * background thread.
 */
package connectivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ArgCarrier {
    public static Executor createExecutor() {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "ExoPlayer:BackgroundExecutor");
            thread.setDaemon(true);
            return thread;
        });
    }
}
