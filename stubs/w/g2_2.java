/*
 * Stand-in for a camera-pipe open result (renamed): the camera (kind 2) or the error (kind 1).
 */
package w;

public final class g2_2 {
    public final Object camera;
    public final Object error;
    public final int kind;

    public g2_2(Object camera, Object error, int kind) {
        this.camera = camera;
        this.error = error;
        this.kind = kind;
    }
}
