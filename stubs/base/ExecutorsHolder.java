/*
 * Stand-in for CameraX's CameraXExecutors (renamed): direct and main-thread executors.
 */
package base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import handlers.DirectExecutor;

public final class ExecutorsHolder {
    public static DirectExecutor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static Executor mainExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
