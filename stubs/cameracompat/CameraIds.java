/*
 * Stand-in for camera-pipe's camera id helper (renamed): the trace name of a camera id.
 */
package cameracompat;

public final class CameraIds {
    public static String traceName(String cameraId) {
        return "Camera-" + cameraId;
    }
}
