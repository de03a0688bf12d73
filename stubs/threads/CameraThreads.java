/*
 * Stand-in for camera-pipe's Threads (renamed): the lazy camera executor and the camera handler.
 */
package threads;

import android.os.Handler;
import java.util.concurrent.Executor;

public class CameraThreads {
    public kotlin.Lazy<Executor> executor;
    public Handler handler;

    public Handler getHandler() {
        return handler;
    }
}
