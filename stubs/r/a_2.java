/*
 * Stand-in for a camera2-pipe / camera-camera2-pipe-integration class: the camera-pipe app
 * component (renamed r.a_2); a holds its module, a() makes the metadata source.
 */
package r;

public final class a_2 {
    public o6.b_2 a;

    public a0.d_2 a() {
        return new a0.d_2();
    }
}
