/*
 * Turns each image-available signal from an ImageReader into a task run on the given executor,
 * unless the capture owner has been closed.
 */
package app.camera2;

import android.media.ImageReader;

import java.util.concurrent.Executor;

import app.cast.CastTask;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {

    public final CaptureOwner captureOwner;
    public final cameracore.ImageCallback imageCallback;
    public final Executor executor;

    public ImageAvailableDispatcher(final CaptureOwner captureOwner,
                                    final Executor executor, final cameracore.ImageCallback imageCallback) {
        this.captureOwner = captureOwner;
        this.executor = executor;
        this.imageCallback = imageCallback;
    }

    @Override
    public void onImageAvailable(final ImageReader imageReader) {
        final CaptureOwner captureOwner = this.captureOwner;
        final Executor executor = this.executor;
        final cameracore.ImageCallback imageCallback = this.imageCallback;
        // The closed check and the hand-off both happen under the owner's lock, so once another
        // holder of that lock has set closed, no further task is submitted.
        synchronized (captureOwner.lock) {
            if (captureOwner.closed) {
                return;
            }
            executor.execute(new CastTask(captureOwner, imageCallback, 7));
        }
    }
}
