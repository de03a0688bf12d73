/* Stand-in for CameraX's Logger.w outline (renamed; the logger m6.c_2). */
package async;

public final class ThreadLogger extends m6.c_2 {
    public static void warn(String message) {
        warn("Encoder", message);
    }
}
