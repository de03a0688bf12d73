/*
 * Stand-in for CameraX's RequestWithCallback (renamed): a request in flight with its completers.
 */
package takepicture;

import async.ListenableResult;
import future.Completer;
import futures.CancellableFuture;

public final class PendingCapture {
    public final TakePictureManager manager;
    public final TakePictureRequest request;
    /**
     * Unlike CameraX, whose capture callbacks complete these, nothing in this stub ever completes
     * either completer.
     */
    public final Completer captureCompleter = new Completer();
    public final Completer completeCompleter = new Completer();
    public final ListenableResult captureFuture = captureCompleter.future;
    public CancellableFuture requestFuture;
    public boolean aborted;

    public PendingCapture(TakePictureManager manager, TakePictureRequest request) {
        this.manager = manager;
        this.request = request;
    }
}
