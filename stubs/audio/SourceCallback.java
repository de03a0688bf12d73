/* Stand-in for CameraX's AudioSource callback: source is its audio source. */
package audio;

public final class SourceCallback {
    public MicrophoneSource source;
}
