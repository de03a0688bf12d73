/*
 * Stand-in for CameraX's AudioStreamImpl (renamed): started flag, callback and executor, the
 * platform AudioRecord and its recording monitor.
 */
package app.core;

import android.media.AudioRecord;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStream {
    public final AtomicBoolean started = new AtomicBoolean();
    public StreamCallback callback;
    public Executor executor;
    public RecordingMonitor recordingMonitor;
    public AudioRecord audioRecord;

    public void ensureOpen() {
    }
}
