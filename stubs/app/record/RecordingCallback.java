/*
 * Stand-in for CameraX's AudioSource.AudioSourceCallback (renamed).
 */
package app.record;

public interface RecordingCallback {
}
