/*
 * Stand-in for CameraX's DefaultSurfaceProcessor (renamed): released flag; execute() runs a task,
 * or the failure action if it fails.
 */
package surface;

import java.util.concurrent.atomic.AtomicBoolean;

public class SurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean();

    public void execute(Runnable task, Runnable onFailure) {
        try {
            task.run();
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }
}
