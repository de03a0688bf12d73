/* Stand-in for camera-camera2-pipe-integration's UseCaseCamera (renamed s.j2_2): its threads (a) and surface manager (i), which CameraShutdownCoroutine closes. */
package s;

public final class j2_2 {
    public final i3_2 a;
    public final kotlin.Lazy<m2_2> i;

    public j2_2(Object graphContext, Object threads, Object surfaces, Object a, Object b, Object c) {
        this.a = (i3_2) threads;
        this.i = kotlin.LazyKt.lazyOf((m2_2) surfaces);
    }
}
