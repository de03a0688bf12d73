/*
 * Stand-in for camera-pipe's Log (renamed; the logger m6.c_2): error to the Android log.
 */
package camera;

public final class CameraLog extends m6.c_2 {
    public static void logError(Object value, String prefix) {
        c("CXCP", prefix + value, null);
    }
}
