/*
 * Stand-in for a merged class (renamed h.o0_2): CameraX's AudioEncoderConfig builder (a-g the
 * settings, k() builds; the built config is the builder itself) and an owner whose d is a media
 * session.
 */
package h;

public final class o0_2 {
    public Object a, b, c, d, e, f, g;

    public o0_2 k() {
        return this;
    }
}
