/*
 * Stand-in for the pigeon FlutterError (renamed): a code, b message, c details.
 */
package ec;

public class n_2 extends RuntimeException {
    public final String a;
    public final String b;
    public final Object c;

    public n_2(String code, String message, Object details) {
        super(message);
        this.a = code;
        this.b = message;
        this.c = details;
    }
}
