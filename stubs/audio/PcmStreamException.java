/* Stand-in for CameraX's AudioStream.AudioStreamException (renamed). */
package audio;

public final class PcmStreamException extends Exception {
    public PcmStreamException(String message) {
        super(message);
    }
}
