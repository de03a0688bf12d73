/* Stand-in for a CameraX processing node (renamed): release and its close signal. */
package app.camera2;

import java.util.concurrent.CompletableFuture;

public final class CameraNode {
    public final CompletableFuture closeSignal = new CompletableFuture();
    public boolean released;

    public void release() {
        released = true;
    }
}
