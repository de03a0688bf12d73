/*
 * Stand-in for CameraX's VideoCaptureConfig (renamed).
 */
package cameracore;

public final class VideoConfig {
}
