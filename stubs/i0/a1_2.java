/*
 * Stand-in for CameraX's DeferrableSurface (renamed): d() counts a use (failing once closed), b()
 * drops one, c() gives the surface's future.
 */
package i0;

import future.CompleterFuture;

public final class a1_2 {
    public int useCount;
    public boolean closed;
    public final CompleterFuture surface = new CompleterFuture();

    public synchronized void d() throws z0_2 {
        if (closed) {
            throw new z0_2("Cannot begin use on a closed surface.");
        }
        useCount++;
    }

    public synchronized void b() {
        useCount--;
    }

    public CompleterFuture c() {
        return surface;
    }
}
