/* Stand-in for CameraX's MuxerException (renamed h1.d_2). */
package h1;

public final class d_2 extends Exception {
    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
