/* Stand-in for CameraX's EncoderImpl (renamed): pending buffers and error reporting. */
package encoder;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

public final class MediaEncoder {
    public final Set pendingBuffers = new HashSet();

    public void notifyError(int error, String message, Throwable cause) {
        Log.e("Encoder", error + ": " + message, cause);
    }
}
