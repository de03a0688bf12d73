/* Stand-in for CameraX's AudioSource callback (app.record.RecordingCallback): source is its audio source. */
package audio;

public final class SourceCallback implements app.record.RecordingCallback {
    public MicrophoneSource source;
}
