/*
 * Stand-in for CameraX's video AudioSource state and callback (renamed; c1.e_2,
 * audio.MicrophoneSource and audio.AudioCapture extend it).
 */
package app.core;

import java.util.concurrent.Executor;

public class AudioSource {
    public int state;
    public Executor callbackExecutor;
    public app.record.RecordingCallback callback;
}
