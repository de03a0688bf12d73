/* Stand-in for the CameraX encoder state (renamed): pending frames and buffers, state, output listener. */
package g1;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CodecSession {
    public final Set pendingFrames = new HashSet();
    public final Set pendingBuffers = new HashSet();
    public final Object lock = new Object();
    public int state;
    public String tag;
    public OutputListener outputListener;
    public Executor outputExecutor;
    public Throwable error;

    // Keeps the last reported error.
    public void reportError(int code, String message, Throwable error) {
        this.error = error;
    }
}
