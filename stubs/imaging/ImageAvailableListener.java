/* Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (renamed; also cameracore.ImageCallback). */
package imaging;

public interface ImageAvailableListener extends cameracore.ImageCallback {
}
