/*
 * Stand-in for CameraX's VideoCaptureConfig (renamed).
 */
package cameracore;

public class VideoConfig {
}
