/* Stand-in for CameraX's EncoderImpl (renamed) as the buffer callback sees it: its clock, executor
 * and error reporting. */
package encoder;

import android.util.Log;
import java.util.concurrent.Executor;

public final class EncoderSession {
    public Clock clock;
    public Executor executor;

    public void reportError(int error, String message, Throwable cause) {
        Log.e("Encoder", error + ": " + message, cause);
    }

    public interface Clock {
        long now();
    }
}
