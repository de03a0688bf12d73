/*
 * Stand-in for camera2-pipe's CameraPipe (renamed v.x_2): a its app component, d whether it was
 * shut down (guarded by c); b() returns its camera registry. pipe.PipeHandle extends it.
 */
package v;

public class x_2 {
    public x.d_2 a;
    public final Object c = new Object();
    public boolean d;

    public w.u_2 b() {
        return (w.u_2) a.r.get();
    }
}
