/* Stand-in for camera-pipe's CameraStateClosed (renamed): a = the error it closed with. */
package w;

public final class i1_2 extends g1_2 {
    public Object a;
}
