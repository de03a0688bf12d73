/* Stand-in for CameraX's encoder InputBuffer (renamed; encoder.EncoderBuffer): submit and cancel both end it. */
package encoder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioBuffer extends EncoderBuffer {
    public final AtomicBoolean completed = new AtomicBoolean();
    public ByteBuffer data;
    public long timestampUs;

    public void setTimestampUs(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public void submit() {
        completed.set(true);
    }

    public void cancel() {
        completed.set(true);
    }
}
