/*
 * Stand-in for CameraX's EncodeException (renamed).
 */
package app.encoder;

public class EncodeException extends Exception {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
