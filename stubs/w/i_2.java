/*
 * Stand-in for camera-pipe's virtual camera (renamed): its state flow (u), and a() disconnects it.
 */
package w;

public final class i_2 {
    public flow.impl.r0_2 u;
    public boolean disconnected;

    public void a() {
        disconnected = true;
    }
}
