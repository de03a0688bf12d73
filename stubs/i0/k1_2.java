/*
 * Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (renamed).
 */
package i0;

public interface k1_2 extends cameracore.ImageCallback {
    void g(l1_2 imageReader);
}
