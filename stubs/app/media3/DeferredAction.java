/*
 * Stand-in for a CameraX deferred runnable (renamed): kind 3 closes the output surface it holds.
 */
package app.media3;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((surface.OutputSurface) target).close();
        }
    }
}
