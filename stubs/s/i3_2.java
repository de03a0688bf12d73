/* Stand-in for camera-camera2-pipe-integration's UseCaseThreads (renamed s.i3_2): its executor (a()). */
package s;

public final class i3_2 {
    public final Object executor;
    public final Flag e = () -> true;

    public i3_2(Object scope, Object executor, Object dispatcher) {
        this.executor = executor;
    }

    public Object a() {
        return executor;
    }

    /** Whether the executor was made (it is given at construction here). */
    public interface Flag {
        boolean a();
    }
}
