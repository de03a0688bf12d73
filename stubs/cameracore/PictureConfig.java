/*
 * Stand-in for CameraX's ImageCaptureConfig (renamed).
 */
package cameracore;

public final class PictureConfig {
}
