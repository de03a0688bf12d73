/*
 * Stand-in for webview_flutter's pigeon error (renamed): code, message, details.
 */
package webview;

public class PigeonException extends RuntimeException {
    public final String code;
    public final Object details;

    public PigeonException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
