/* Stand-in for CameraX's CameraXExecutors.directExecutor (renamed); the executor is base.ExecutorsHolder's. */
package app.util2;

import java.util.concurrent.Executor;

public final class w9_2 {
    public static Executor a() {
        return base.ExecutorsHolder.directExecutor();
    }
}
