/*
 * Stand-in for camera-pipe's CameraError (renamed): the error code.
 */
package errors;

public final class CameraError {
    public final int code;

    CameraError(int code) {
        this.code = code;
    }

    public static CameraError fromCode(int code) {
        return new CameraError(code);
    }

    @Override
    public String toString() {
        return "CameraError(value=" + code + ")";
    }
}
