/* Stand-in for ML Kit's MlKitException (renamed): a message with a cause or an error code. */
package errors;

public final class RecognitionException extends Exception {
    public final int code;

    public RecognitionException(String message, Throwable cause) {
        super(message, cause);
        this.code = 13;
    }

    public RecognitionException(String message, int code) {
        super(message);
        this.code = code;
    }
}
