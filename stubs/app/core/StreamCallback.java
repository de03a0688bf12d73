/*
 * Stand-in for CameraX's AudioStream.AudioStreamCallback (renamed).
 */
package app.core;

public interface StreamCallback {
}
