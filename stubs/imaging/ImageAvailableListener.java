/* Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (renamed); cameracore.ImageCallback is its other name. */
package imaging;

public interface ImageAvailableListener extends cameracore.ImageCallback {
}
