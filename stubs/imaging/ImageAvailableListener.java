/* Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (renamed). */
package imaging;

public interface ImageAvailableListener {
}
