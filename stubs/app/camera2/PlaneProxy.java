/*
 * Stand-in for CameraX's ImageProxy.PlaneProxy (renamed).
 */
package app.camera2;

public interface PlaneProxy {
}
