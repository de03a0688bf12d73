/*
 * Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (renamed; i0.k1_2 is the same
 * interface and extends this name).
 */
package cameracore;

public interface ImageCallback {
}
