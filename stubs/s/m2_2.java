/*
 * Stand-in for camera-camera2-pipe-integration's surface manager (renamed s.m2_2): lock e, stop job i, setup
 * job f, graph closer c, held session h; CameraShutdownCoroutine stops it.
 */
package s;

public final class m2_2 {
    public final Object e = new Object();
    public id.r_2 i;
    public Job f;
    public Closer c = () -> {
    };
    public Object h;

    /** Runs the stop (no surfaces are held here) and completes the stop job i. */
    public void e() {
        i.P(kotlin.Unit.INSTANCE);
    }

    public interface Job {
        void b(Object cause);
    }

    public interface Closer {
        void b();
    }
}
