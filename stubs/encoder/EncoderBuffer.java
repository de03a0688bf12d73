/* Stand-in for CameraX's EncoderImpl.InputBufferImpl (renamed; encoder.AudioBuffer extends it):
 * timestamp, closed flag and the termination future. */
package encoder;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class EncoderBuffer {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final CompletableFuture termination = new CompletableFuture();
    public boolean pending;
    public long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void prepare() {
    }
}
