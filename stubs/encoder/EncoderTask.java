/* Stand-in for a CameraX encoder callback owner (renamed). */
package encoder;

public final class EncoderTask {
    public MediaEncoder encoder;
}
