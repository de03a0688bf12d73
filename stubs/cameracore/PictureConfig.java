/*
 * Stand-in for CameraX's ImageCaptureConfig (renamed).
 */
package cameracore;

public class PictureConfig {
}
