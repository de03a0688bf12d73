/*
 * Stand-in for CameraX's AudioStreamImpl recording callback (renamed).
 */
package app.core;

import android.media.AudioManager;

public class RecordingMonitor extends AudioManager.AudioRecordingCallback {
    public final AudioStream stream;

    public RecordingMonitor(AudioStream stream) {
        this.stream = stream;
    }
}
