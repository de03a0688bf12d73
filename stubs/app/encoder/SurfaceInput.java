/*
 * Stand-in for CameraX's EncoderImpl.SurfaceInput (renamed).
 */
package app.encoder;

public class SurfaceInput {
}
