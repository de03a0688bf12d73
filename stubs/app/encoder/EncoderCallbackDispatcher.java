/*
 * Stand-in for a CameraX encoder callback setter (renamed): its encoder.
 */
package app.encoder;

public class EncoderCallbackDispatcher {
    public EncoderImpl encoder;
}
