/*
 * Stand-in for CameraX's CameraValidator.CameraIdListIncorrectException (renamed).
 */
package app.camera.internal;

/**
 * Fixed message; CameraX's constructor takes one.
 */
public final class CameraValidationException extends Exception {
    public final int availableCameraCount;

    public CameraValidationException(int availableCameraCount, Throwable cause) {
        super("Expected camera missing from device.", cause);
        this.availableCameraCount = availableCameraCount;
    }
}
