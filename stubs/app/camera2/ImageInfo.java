/*
 * Stand-in for CameraX's ImageInfo (renamed).
 */
package app.camera2;

public interface ImageInfo {
}
