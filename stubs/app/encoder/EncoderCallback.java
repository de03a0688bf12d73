/*
 * Stand-in for CameraX's EncoderCallback (renamed).
 */
package app.encoder;

public interface EncoderCallback {
    void onEncodeError(EncodeException error);
}
