/* Stand-in for CameraX's AudioSource (renamed; app.core.AudioSource holds the callback executor):
 * the capture state that the buffer callbacks read and write. */
package audio;

import encoder.InputBufferProvider;
import platformviews.LevelCallback;

public final class AudioCapture extends app.core.AudioSource {
    public boolean started;
    public boolean retrying;
    public boolean muted;
    public SilentPcmStream silentStream;
    public DevicePcmStream deviceStream;
    public InputBufferProvider bufferProvider;
    public long retryStartNanos;
    public long retryIntervalNanos;
    public long lastLevelTimestamp;
    public byte[] zeroBytes;
    public LevelCallback levelCallback;
    public int audioFormat;
    public double audioLevel;

    /* Asks the provider for the next input buffer; the stand-in provider has none to hand out. */
    public void requestBuffer() {
    }
}
