/*
 * Stand-in for CameraX's DualSurfaceProcessor (renamed): released flag; execute() runs a task, or
 * the failure action if it fails.
 */
package dual;

import java.util.concurrent.atomic.AtomicBoolean;

public class DualSurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean();

    public void execute(Runnable task, Runnable onFailure) {
        try {
            task.run();
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }
}
