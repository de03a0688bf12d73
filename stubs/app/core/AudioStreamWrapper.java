/*
 * Stand-in for CameraX's BufferedAudioStream (renamed): the wrapped stream.
 */
package app.core;

public class AudioStreamWrapper {
    public AudioStream stream;
}
