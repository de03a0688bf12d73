/* Stand-in for camera-pipe's CameraStateClosing (renamed): i = the error it is closing with. */
package w;

public final class h1_2 extends g1_2 {
    public Object i;
}
