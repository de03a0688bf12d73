/*
 * Stand-in for CameraX's ImageCaptureException (renamed): error code, message, cause.
 */
package app.camera2;

public final class CaptureException extends Exception {
    public final int error;

    public CaptureException(int error, String message, Throwable cause) {
        super(message, cause);
        this.error = error;
    }
}
