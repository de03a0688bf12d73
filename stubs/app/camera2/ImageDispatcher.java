/*
 * Stand-in for a CameraX image dispatcher: the pending image and task under lock; dispatchImage()
 * hands an image on.
 */
package app.camera2;

public abstract class ImageDispatcher {
    public final Object lock = new Object();
    public Object pendingTask;
    public CapturedImage pendingImage;

    public abstract void dispatchImage(CapturedImage image);
}
