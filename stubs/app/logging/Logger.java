/*
 * Stand-in for CameraX's Logger (renamed; m6.c_2): log() writes a warning.
 */
package app.logging;

public final class Logger extends m6.c_2 {
    public static void log(String message) {
        warn("AudioSource", message);
    }
}
