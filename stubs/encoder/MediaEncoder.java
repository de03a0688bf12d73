/* Stand-in for CameraX's EncoderImpl (renamed; encoder.EncoderSession): pending buffers and error reporting. */
package encoder;

import java.util.HashSet;
import java.util.Set;

public final class MediaEncoder extends EncoderSession {
    public final Set pendingBuffers = new HashSet();

    public void notifyError(int error, String message, Throwable cause) {
        reportError(error, message, cause);
    }
}
