/* Stand-in for camera-camera2-pipe-integration's UseCaseCamera (renamed s.j2_2); built only. */
package s;

public final class j2_2 {
    public j2_2(Object graphContext, Object threads, Object surfaces, Object a, Object b, Object c) {
    }
}
