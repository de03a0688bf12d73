/* Stand-in for CameraX's EncoderImpl (renamed; app.encoder.EncoderImpl) as the buffer callback sees
 * it: its clock, executor and error reporting; encoder.MediaEncoder is another name. */
package encoder;

import android.util.Log;
import java.util.concurrent.Executor;

public class EncoderSession extends app.encoder.EncoderImpl {
    public Clock clock;
    public Executor executor;

    public void reportError(int error, String message, Throwable cause) {
        Log.e("Encoder", error + ": " + message, cause);
    }

    public interface Clock {
        long now();
    }
}
