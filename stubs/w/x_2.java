/*
 * Stand-in for camera2-pipe's Camera2 backend (renamed w.x_2): c its camera registry, e the
 * factory holder, g the controllers guarded by f.
 */
package w;

import java.util.ArrayList;

public final class x_2 {
    public u_2 c;
    public l0.e_2 e;
    public final Object f = new Object();
    public final ArrayList g = new ArrayList();
}
