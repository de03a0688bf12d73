/* Stand-in for the CameraX encoder's MediaCodec callback (renamed). */
package g1;

public final class CodecCallbacks {
    public CodecSession session;
    public boolean resetPending;
}
